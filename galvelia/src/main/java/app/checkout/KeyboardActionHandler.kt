/*
 * Maps an action code to a handler that clears focus. The clear is forced for codes 0 and 1 and
 * unforced for any other code.
 */
package app.checkout

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal fun KeyboardActionHandler(
    action: Int,
    focusManager: FocusManager,
): KeyboardActionScope.() -> Unit = {
    when (action) {
        0, 1 -> {
            focusManager.clearFocus(force = true)
        }

        else -> {
            focusManager.clearFocus()
        }
    }
}
