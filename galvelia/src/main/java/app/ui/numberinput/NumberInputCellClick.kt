package app.ui.numberinput

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A tap on digit cell [index] of the number input: the cursor moves to that cell (the text is
 * kept) and the field takes the focus.
 */
class NumberInputCellClick(
    private val onCellSelect: (TextFieldValue) -> Unit,
    private val value: TextFieldValue,
    private val index: Int,
    private val focusRequester: FocusRequester
) : () -> Unit {
    override fun invoke() {
        onCellSelect(value.copy(selection = TextRange(index.coerceAtMost(value.text.length))))
        focusRequester.requestFocus()
    }
}
