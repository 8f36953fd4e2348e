/*
 * Fetches one promo by its id and reports it to the view. The view model starts in DefaultState. A
 * GetPromo event calls getPromo, which sets loading and then collects the use case's flow in
 * viewModelScope. Each emitted model resets DefaultState and sends an UpdatePromo action with that
 * model. A not-found exception maps to a fixed data-fetching error string, and other errors pass
 * through handleError.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.promo

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.data.exceptions.PromosOrNewsNotFoundException
import ru.talneno.`as`.domain.data.params.common.SimpleStringParams
import ru.talneno.`as`.domain.usecases.more.promos.GetPromoUseCase
import ru.talneno.`as`.presentation.models.promos.RecyclerPromoOrNewsModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class PromoViewModel @Inject constructor(
    private val getPromoUseCase: GetPromoUseCase
): BaseViewModel() {

    init {
        setViewState(BaseState.DefaultState)
    }

    fun getPromo(promoId: String) {
        // Loading is set before the launch, so it is already in place when getPromo returns.
        setViewState(BaseState.LoadingState)
        viewModelScope.launch {
            val result = getPromoUseCase.execute(SimpleStringParams(promoId))
            result
                .catch { error ->
                    if (error is PromosOrNewsNotFoundException) {
                        // This case is handled here directly and never reaches handleError.
                        setViewState(BaseState.ErrorState(R.string.error_data_fetching))
                    } else {
                        setViewState(handleError(error) { BaseState.ErrorState(it) } as BaseState.ErrorState?)
                    }
                }
                .collect { model ->
                    setViewState(BaseState.DefaultState)
                    setViewAction(PromoAction.UpdatePromo(model))
                }
        }
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is PromoEvent.GetPromo -> {
                getPromo(viewEvent.promoId)
            }
        }
    }

    abstract class PromoAction : Action {
        class UpdatePromo(val promo: RecyclerPromoOrNewsModel) : PromoAction()
    }

    abstract class PromoEvent : Event {
        class GetPromo(val promoId: String) : PromoEvent()
    }


}
