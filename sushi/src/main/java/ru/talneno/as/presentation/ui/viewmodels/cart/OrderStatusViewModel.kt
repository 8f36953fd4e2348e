/*
 * Loads the current order's status and shows it with the selected city's support phones, formatted
 * for the app locale. A GetOrderStatus event calls getOrderStatus, which sets the loading state
 * and collects the order status flow. Each non-null status switches to the city flow, and each
 * combined value sets the default state and sends a ShowOrderStatusInfo action. Errors from either
 * flow go to handleError, which sets an error state.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import ru.talneno.`as`.domain.usecases.cities.GetSelectedCityUseCase
import ru.talneno.`as`.domain.usecases.orders.GetOrderStatusByIdUseCase
import ru.talneno.`as`.presentation.models.cart.delivery.OrderStatusInfo
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.appLocale

@HiltViewModel
class OrderStatusViewModel @Inject constructor(
    private val getOrderStatusByIdUseCase: GetOrderStatusByIdUseCase,
    private val getSelectedCityUseCase: GetSelectedCityUseCase
) : BaseViewModel() {

    fun getOrderStatus() {
        setViewState(BaseState.LoadingState)
        // Each call starts a new collector and does not cancel earlier ones.
        viewModelScope.launch {
            // Because of transformLatest, a new status cancels the city collection for the
            // previous one, so phone updates are always joined to the latest status.
            getOrderStatusByIdUseCase.execute(null)
                .filterNotNull()
                .transformLatest { info ->
                    getSelectedCityUseCase.execute(null)
                        .map {
                            val formattedPhones =
                                it.phones.map { phone ->
                                    PhoneNumberUtils.formatNumber(phone, appLocale.country)
                                }
                            // Keeps every status field and replaces only supportPhones.
                            info.copy(supportPhones = formattedPhones)
                        }
                        .also { emitAll(it) }
                }
                .catch { handleError(it) { errorCode -> setViewState(BaseState.ErrorState(errorCode)) } }
                .collect {
                    // Runs on every emission, so later updates also clear the loading state.
                    setViewState(BaseState.DefaultState)
                    setViewAction(OrderStatusAction.ShowOrderStatusInfo(info = it))
                }
        }
    }

    /**
     * Events other than GetOrderStatus are ignored.
     */
    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is OrderStatusEvent.GetOrderStatus -> getOrderStatus()

            else -> Unit
        }
    }

    sealed class OrderStatusEvent : Event { // Глаголы
        object GetOrderStatus : OrderStatusEvent()
    }

    sealed class OrderStatusAction : Action { // Действия (результат событий)
        class ShowOrderStatusInfo(val info: OrderStatusInfo) : OrderStatusAction()
    }
}
