@file:Suppress("UNCHECKED_CAST")

package app.ui.callbacks

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The SMS code field's change filter (moved out of R8's merged app.crash.handler.ActionDispatcher,
 * kind 2, which stays left out): at most five characters; while the old selection spans a cell,
 * it moves one cell back when the text shrinks and one on when it grows. [owner] is the field's
 * value before the change, [arg] its onValueChange. The caller still names the kind.
 */
class ValueCallback(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? = run {
            val result = p as TextFieldValue
            val num = result.annotatedString
            val rawDigits = num.text

            // accept at most 5 characters
            if (rawDigits.length <= 5) {
                val originalState = owner as TextFieldValue
                val originalRaw = originalState.annotatedString.text
                val originalSelection = originalState.selection
                val prevDigits = originalRaw.length
                val newDigits = rawDigits.length

                // A selection over a cell moves with the text: for example, start 4 and end 5
                // become 3 and 4 when the text shrinks, and 5 and 5 when it grows.
                val localSelection: TextRange = if (originalSelection.collapsed) {
                    // old selection collapsed -> keep the new selection
                    result.selection
                } else if (newDigits < prevDigits) {
                    // text got shorter
                    val start = (originalSelection.start - 1).coerceIn(0, 5)
                    // The end is clamped to 1..5 and the start to 0..5. Moving back from position
                    // 1 therefore gives start 0 but end 1.
                    val end = (originalSelection.end - 1).coerceIn(1, 5)
                    TextRange(start, end)
                } else {
                    val start = (originalSelection.start + 1).coerceIn(0, 5)
                    val end = (originalSelection.end + 1).coerceIn(1, 5)
                    TextRange(start, end)
                }

                val newNum = result.copy(selection = localSelection)
                val callback = arg as (Any?) -> Any?
                callback.invoke(newNum)
                Unit
            } else {
                // ignore longer inputs
                Unit
            }
    }
}
