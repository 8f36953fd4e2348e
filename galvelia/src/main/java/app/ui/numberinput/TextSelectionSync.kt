/*
 * Writes newText into the text field state only when it differs from the current text. Each
 * selection end is clamped to the new length so it never points past the end of the text, and the
 * remaining fields of the value are kept.
 */
package app.ui.numberinput

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.TextSelectionSync(newText: String, valueState: MutableState<TextFieldValue>) {
    val oldText = valueState.value.text
    if (newText != oldText) {
        val selectionStartTextFieldValue = valueState.value.selection.start
        val selectionStartNew = when {
            // Example: a selection of 5..8 with a new text of length 6 becomes 5..6.
            selectionStartTextFieldValue > newText.length -> { newText.length }
            else -> selectionStartTextFieldValue
        }
        val selectionEndTextFieldValue = valueState.value.selection.end
        val selectionEndNew = when {
            selectionEndTextFieldValue > newText.length -> { newText.length }
            else -> selectionEndTextFieldValue
        }
        valueState.value = valueState.value.copy(
            text = newText,
            selection = TextRange(selectionStartNew, selectionEndNew)
        )
    }
}
