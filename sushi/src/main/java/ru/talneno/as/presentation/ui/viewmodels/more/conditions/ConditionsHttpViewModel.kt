/*
 * Loads the conditions page through GetConditionsHtml and hands it to the screen through
 * BaseViewModel's viewState and viewAction. A GetConditionsEvent calls loadPage only until a page
 * has been stored; after that, the cached response is sent again without a new request. A
 * successful emission stores the page, sets DefaultState and sends UpdateConditions, while a
 * failure becomes ErrorState through handleError.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.conditions

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.data.entities.remote.response.more.GetConditionsResponse
import ru.talneno.`as`.domain.usecases.more.conditions.GetConditionsHtml
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class ConditionsHttpViewModel @Inject constructor(
    private val getConditionsHtml: GetConditionsHtml
) : BaseViewModel() {

    /**
     * Set only by a successful emission in loadPage, so obtainEvent must check isInitialized
     * before reading it.
     */
    private lateinit var conditionsPage: GetConditionsResponse

    init {
        viewState = BaseState.LoadingState
    }

    fun loadPage() {
        // Resets to loading so that a repeated call shows progress again after an earlier error.
        viewState = BaseState.LoadingState
        viewModelScope.launch {
            getConditionsHtml.execute(null).catch { cause ->
                viewState = handleError(
                    cause
                ) {
                    BaseState.ErrorState(it)
                }
            }.collect {
                conditionsPage = it
                viewState = BaseState.DefaultState
                viewAction = ConditionsAction.UpdateConditions(conditionsPage)
            }
        }
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is ConditionsEvents.GetConditionsEvent -> {
                // Reuse the cached page if it was already loaded
                if (!this::conditionsPage.isInitialized) {
                    loadPage()
                } else {
                    viewState = BaseState.DefaultState
                    viewAction = ConditionsAction.UpdateConditions(conditionsPage)
                }
            }
        }
    }

    sealed class ConditionsAction : Action {
        class UpdateConditions(val conditionsPage: GetConditionsResponse) : ConditionsAction()
    }

    sealed class ConditionsEvents : Event {
        object GetConditionsEvent : ConditionsEvents()
    }
}
