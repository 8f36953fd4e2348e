/*
 * Drives a bonus card registration screen. Typed input is reduced with getDigits and stored. Every
 * change re-sends an enable flag for the button through viewAction. A send request calls the
 * add-card use case with the stored number. The outcome comes back as a loading, field-error or
 * general-error viewState, or as a viewEffect that opens the next screen.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import ru.talneno.`as`.R
import ru.talneno.`as`.domain.data.params.profile.AddBonusCardParams
import ru.talneno.`as`.domain.usecases.profile.AddBonusCardUseCase
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.getDigits

@HiltViewModel
class BonusCardRegistrationViewModel @Inject constructor(
    private val addBonusCardUseCase: AddBonusCardUseCase
) : BaseViewModel() {
    init {
        // The screen starts in the default state, so the input form shows before any request is
        // made.
        viewState = BaseState.DefaultState
    }

    sealed class CardRegistrationEvent : Event {
        class CardNumberChanged(val number: String) : CardRegistrationEvent()
        object SendCardNumber : CardRegistrationEvent()
    }

    sealed class CardRegistrationState : State {
        class BonusCardError(val message: String) : CardRegistrationState()
    }

    sealed class CardRegistrationAction : Action {
        class UpdateButtonEnabled(val isEnabled: Boolean) : CardRegistrationAction()
    }

    sealed class CardRegistrationEffect : Effect {
        object OpenNextScreen : CardRegistrationEffect()
    }

    /**
     * User's input.
     */
    private var cardNumber = ""

    private fun cardNumberIsValid(): Boolean {
        // Only the length of the value left after getDigits is checked, not its content: 12
        // characters disable the button and 13 enable it.
        return cardNumber.length == 13
    }

    /**
     * Receive and process input events.
     */
    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is CardRegistrationEvent.CardNumberChanged -> {
                cardNumber = viewEvent.number.getDigits()
                // The flag is recomputed on every change, so deleting one digit from a valid
                // 13-digit number disables the button again.
                viewAction = CardRegistrationAction.UpdateButtonEnabled(cardNumberIsValid())
            }
            is CardRegistrationEvent.SendCardNumber -> {
                sendCardNumber()
            }
        }
    }

    /**
     * Register the card number the user entered.
     */
    private fun sendCardNumber() {
        viewModelScope.launch {
            // Loading is shown before the use case runs and stays until the catch or collect block
            // replaces it.
            viewState = BaseState.LoadingState
            val params = AddBonusCardParams(cardNumber)
            addBonusCardUseCase.execute(params)
                .catch { e ->
                    handleErrorWithResponse(e) { error, response->
                        val errorText = response?.details?.get("num")?.firstOrNull()
                        if (errorText != null) {
                            viewState = CardRegistrationState.BonusCardError(errorText)
                        } else {
                            // Without a "num" message, such as when there is no response or no
                            // details, the generic error from handleErrorWithResponse is shown.
                            viewState = BaseState.ErrorState(error)
                        }
                    }
                }
                .collect {
                    // A true result navigates on, while false means the card was not added and
                    // shows a fixed error text.
                    if (it) {
                        viewEffect = CardRegistrationEffect.OpenNextScreen
                    } else {
                        viewState = BaseState.ErrorState(R.string.profile_bonus_card_not_added)
                    }
                }
        }
    }
}
