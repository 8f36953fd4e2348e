package app.status

import app.components.StatusUiState
import app.scope.LifecycleComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The status screen's state; the screen's events replace it. */
class StatusViewModel(initial: StatusUiState) : LifecycleComponent() {
    private val _state = MutableStateFlow(initial)
    val state: StateFlow<StatusUiState> = _state.asStateFlow()

    /** The screen sends the state it wants shown (e.g. with its details hidden). */
    fun onEvent(event: StatusUiState) {
        _state.value = event
    }
}
