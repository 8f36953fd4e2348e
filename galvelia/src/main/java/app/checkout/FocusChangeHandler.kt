package app.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// Calls onClick when the field loses focus after it has been focused once.
internal fun FocusChangeHandler(
    onClick: () -> Unit,
    focused: MutableState<Boolean>,
): (FocusState) -> Unit = { focusState ->
    if (!focusState.isFocused &&
        focused.value
    ) {
        onClick()
    } else {
        // This branch also runs on an unfocused event while the flag is still false. That first
        // event sets the flag without calling onClick.
        focused.value = true
    }
}
