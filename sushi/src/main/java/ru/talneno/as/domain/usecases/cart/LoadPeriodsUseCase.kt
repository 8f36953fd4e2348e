/*
 * Asks the orders API for the delivery periods that fit the current order form. It reads the
 * selected city from preferences and builds the prepare request from the form info plus that city
 * id. It then converts the response data into OrderPeriodsModel. Only the first value of the
 * selected-city flow is taken, so later city changes do not affect a request already under way.
 */
package ru.talneno.`as`.domain.usecases.cart

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import ru.talneno.`as`.data.repository.OrdersRepository
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.converters.toDeliveryPrepareRequests
import ru.talneno.`as`.domain.converters.toOrderPeriodsModel
import ru.talneno.`as`.domain.data.params.cart.LoadPeriodsParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.cart.delivery.periods.OrderPeriodsModel
import ru.talneno.`as`.utils.flowEmit

class LoadPeriodsUseCase @Inject constructor(
    val ordersRepository: OrdersRepository,
    val preferencesRepository: PreferencesRepository
) : BaseUseCase<LoadPeriodsParams, OrderPeriodsModel>() {
    override suspend fun execute(
        params: LoadPeriodsParams,
        dispatcher: CoroutineDispatcher
    ): Flow<OrderPeriodsModel> = withContext(dispatcher) {
        flowEmit {
            // firstOrNull yields null if the preferences flow completes without emitting, which
            // also leads to the fallback below.
            val userModel = preferencesRepository.getSelectedCity().firstOrNull()
            // Falls back to city id 0 when no city is selected
            val selectedCity = userModel?.id?.toInt() ?: 0
            // The city id is passed into the request converter: a selected city whose id converts
            // to 5 sends 5, and no selected city sends 0.
            val response = ordersRepository.ordersNewApi.preparePeriodsWithCart(params.formInfo.toDeliveryPrepareRequests(selectedCity))
            // Only the data field of the response is converted and emitted.
            response.data.toOrderPeriodsModel()
        }
    }
}
