/*
 * Loads paged notification lists for a request type and marks single notifications as read,
 * turning each use-case flow into a view state and, for loads, a one-off action. Screens send
 * events to obtainEvent, which routes them to loadData or markAsRead, and each call starts its own
 * coroutine in viewModelScope. Page 0 means a fresh list, with loading and empty states and
 * ShowNotifications, while later pages emit AddNotifications. Failures go through handleError,
 * whose callback receives a string resource id for the error state.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.data.entities.remote.response.profile.NotificationsResponse
import ru.talneno.`as`.domain.data.params.profile.MarkNotificationsReadParams
import ru.talneno.`as`.domain.data.params.profile.NotificationsParams
import ru.talneno.`as`.domain.usecases.profile.GetNotificationsUseCase
import ru.talneno.`as`.domain.usecases.profile.MarkNotificationsReadUseCase
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val notificationsUseCase: GetNotificationsUseCase,
    private val markNotificationsReadUseCase: MarkNotificationsReadUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Sent as the count of every load request, so each page asks for 10 items.
         */
        const val PAGINATOR_PAGE = 10
        /**
         * Equals 9 with the page size of 10.
         */
        const val PAGINATOR_TRIGGER = PAGINATOR_PAGE - 1
    }

    /**
     * Every action carries the request type, so an observer can tell which list the data or error
     * belongs to.
     */
    sealed class NotificationsAction : Action {
        data class ShowNotifications(
            val type: NotificationsParams.NotificationsRequestType,
            val data: List<NotificationsResponse>
        ) : NotificationsAction()

        data class AddNotifications(
            val type: NotificationsParams.NotificationsRequestType,
            val data: List<NotificationsResponse>
        ) : NotificationsAction()

        data class ErrorLoadNotifications(
            @StringRes val resId: Int,
            val type: NotificationsParams.NotificationsRequestType
        ) : NotificationsAction()
    }

    sealed class NotificationsEvent : Event {
        data class GetNotificationsEvent(
            val type: NotificationsParams.NotificationsRequestType,
            val page: Int
        ) : NotificationsEvent()
        data class SetNotificationsAsRead(val id: Long) : NotificationsEvent()
    }

    init {
        setViewState(BaseState.DefaultState)
    }

    fun loadData(type: NotificationsParams.NotificationsRequestType, page: Int) {
        // Only the first page shows the loading state; later pages set the default state instead.
        setViewState(if (page == 0) BaseState.LoadingState else BaseState.DefaultState)
        viewModelScope.launch {
            notificationsUseCase
                .execute(NotificationsParams(type = type, page = page, count = PAGINATOR_PAGE))
                .catch { error ->
                    handleError(error) { resId ->
                        setViewState(BaseState.ErrorState(errorMessage = resId))
                        setViewAction(action = NotificationsAction.ErrorLoadNotifications(resId = resId, type = type))
                    }
                }
                .collect { data ->
                    setViewState(if (data.isEmpty() && page == 0) BaseState.EmptyState else BaseState.DefaultState)
                    setViewAction(action = if (page == 0) {
                        NotificationsAction.ShowNotifications(type = type, data = data)
                    } else {
                        NotificationsAction.AddNotifications(type = type, data = data)
                    })
                }
        }
    }

    fun markAsRead(id: Long) {
        viewModelScope.launch {
            markNotificationsReadUseCase
                .execute(params = MarkNotificationsReadParams(id = id))
                .catch { error ->
                    handleError(error) { resId ->
                        setViewState(BaseState.ErrorState(errorMessage = resId))
                    }
                }
                .collect {
                    // Success only resets the state to default; no action is emitted and no list
                    // is reloaded.
                    setViewState(BaseState.DefaultState)
                }
        }
    }

    override fun obtainEvent(viewEvent: BaseViewModel.Event) {
        // Events that are neither of the two notification events match no branch and are ignored.
        when (viewEvent) {
            is NotificationsEvent.GetNotificationsEvent -> loadData(
                type = viewEvent.type,
                page = viewEvent.page
            )
            is NotificationsEvent.SetNotificationsAsRead -> {
                markAsRead(id = viewEvent.id)
            }
        }
    }
}
