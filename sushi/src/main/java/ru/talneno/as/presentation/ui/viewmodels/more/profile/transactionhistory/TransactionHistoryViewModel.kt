/*
 * Loads the transaction history and turns the result into view states and a one-off action. An
 * ObtainTransactionHistory event calls obtainTransactionHistory, which sets loading and collects
 * the use case's flow. Each emission becomes EmptyState, or DefaultState plus an action carrying
 * the list. Errors go through handleError into ErrorState.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile.transactionhistory

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.domain.usecases.profile.TransactionHistoryUseCase
import ru.talneno.`as`.presentation.models.more.profile.transactionhistory.RecyclerTransactionHistoryItem
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class TransactionHistoryViewModel @Inject constructor(
    private val useCase: TransactionHistoryUseCase
) : BaseViewModel() {

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is TransactionHistoryEvent.ObtainTransactionHistory -> {
                obtainTransactionHistory()
            }
        }
    }

    fun obtainTransactionHistory() {
        viewModelScope.launch {
            // Loading is set inside the coroutine, so it is applied once the launch runs, not when
            // the method returns.
            setViewState(BaseState.LoadingState)
            val result = useCase.execute(null)
            result
                .catch { error ->
                    handleError(error) { setViewState(BaseState.ErrorState(it)) }
                }
                .collect { history ->
                    if (history.isEmpty()) {
                        // An empty list sends no action, so the view gets only EmptyState and no
                        // items.
                        setViewState(BaseState.EmptyState)
                    } else {
                        // The state is set before the action delivers the list, and every flow
                        // emission repeats this pair.
                        setViewState(BaseState.DefaultState)
                        setViewAction(TransactionHistoryAction.TransactionHistoryObtain(history))
                    }
                }
        }
    }

    abstract class TransactionHistoryAction : Action {
        class TransactionHistoryObtain(val history: List<RecyclerTransactionHistoryItem>)
            : TransactionHistoryAction()
    }

    abstract class TransactionHistoryEvent : Event {
        object ObtainTransactionHistory : TransactionHistoryEvent()
    }

}
