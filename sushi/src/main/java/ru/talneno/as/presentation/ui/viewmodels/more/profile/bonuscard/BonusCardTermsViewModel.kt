/*
 * Loads bonus card terms, optionally for a promo id, and passes the text to the view. An
 * ObtainTerms event sets the loading state and runs the use case. Collected text is sent as a
 * TermsGot action, and the state is then reset to default. Failures end in an ErrorState instead.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import ru.talneno.`as`.R
import ru.talneno.`as`.data.exceptions.DocumentNotReceivedException
import ru.talneno.`as`.domain.data.params.common.SimpleStringParams
import ru.talneno.`as`.domain.usecases.profile.BonusCardTermsUseCase
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class BonusCardTermsViewModel @Inject constructor(
    private val termsUseCase: BonusCardTermsUseCase
) : BaseViewModel() {

    sealed class BonusCardTermsEvent : Event {
        class ObtainTerms(val promoId: String?) : BonusCardTermsEvent()
    }

    sealed class BonusCardTermsAction : Action {
        class TermsGot(val content: String) : BonusCardTermsAction()
    }

    /**
     * Receive and process input events.
     */
    override fun obtainEvent(viewEvent: BaseViewModel.Event) {
        when (viewEvent) {
            is BonusCardTermsEvent.ObtainTerms -> {
                obtainTerms(viewEvent.promoId)
            }
        }
    }

    private fun obtainTerms(promoId: String?) {
        viewModelScope.launch {
            viewState = BaseState.LoadingState
            // A null promo id is passed on as null params rather than wrapped in
            // SimpleStringParams.
            val params = if (promoId != null) {
                SimpleStringParams(promoId)
            } else {
                null
            }
            termsUseCase.execute(params).catch { e ->
                if (e is DocumentNotReceivedException) {
                    viewState = BaseState.ErrorState(R.string.error_not_received)
                } else {
                    handleError(e) {
                        viewState = BaseState.ErrorState(it)
                    }
                }
            }.collect {
                // The text is sent before the state leaves loading, so the default state only
                // follows a delivered result.
                viewAction = BonusCardTermsAction.TermsGot(it)
                viewState = BaseState.DefaultState
            }
        }
    }
}
