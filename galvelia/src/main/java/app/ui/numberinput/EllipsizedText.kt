/*
 * Lays out a string inside a subcomposition and shortens it from the front, behind a leading
 * ellipsis, when it would overflow the available width. With an unbounded width the text is
 * composed unchanged under the "text" slot. Otherwise TextMeasurer measures it, trims it if
 * needed, and the result is composed with the given color under the "final" slot. In both cases
 * the layout takes the size of the measured placeable.
 */
package app.ui.numberinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow

class EllipsizedText(
    private val text: String,
    private val textMeasurer: androidx.compose.ui.text.TextMeasurer,
    private val style: androidx.compose.ui.text.TextStyle,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val color: Long
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as androidx.compose.ui.layout.SubcomposeMeasureScope
        val constraints = p2 as androidx.compose.ui.unit.Constraints
        val hasBoundedWidth = constraints.hasBoundedWidth
        var displayText = text
        val packedConstraints = constraints
        val result: androidx.compose.ui.layout.MeasureResult
        // Without a width bound nothing can overflow horizontally, so no trimming is tried.
        if (!hasBoundedWidth) {
            val content = PlainTextContent(displayText, softWrap, maxLines, style)
            val placeable = scope.subcompose("text", composableLambdaInstance(-1397354729, true, content) as @Composable () -> Unit)[0].measure(packedConstraints)
            result = scope.layout(placeable.width, placeable.height, emptyMap(), PlaceableLayoutAction(placeable, 1))
        } else {
            // Clip overflow is used here only to test whether the full text fits the constraints.
            if (textMeasurer.measure(AnnotatedString(displayText), style, TextOverflow.Clip, softWrap, maxLines, constraints = constraints).hasVisualOverflow) {
                // Binary search for the longest suffix that still fits behind a leading ellipsis.
                var high = displayText.length
                var fitting: String? = null
                var low = 0
                while (low <= high) {
                    // For a 10-character text, middle 5 is tried first. If the ellipsis plus the
                    // last 5 characters fits, low becomes 6 and 8 is tried next; otherwise high
                    // becomes 4. Each success keeps a longer candidate, so fitting ends as the
                    // longest suffix that fit.
                    val middle = (low + high) / 2
                    val candidate = "\u2026" + displayText.takeLast(middle)
                    if (!textMeasurer.measure(AnnotatedString(candidate), style, TextOverflow.Clip, softWrap, maxLines, constraints = constraints).hasVisualOverflow) {
                        low = middle + 1
                        fitting = candidate
                    } else {
                        high = middle - 1
                    }
                }
                // Middle 0 tries the ellipsis alone. If even that overflows, fitting stays null
                // and the bare ellipsis is used anyway.
                displayText = fitting ?: "\u2026"
            }
            val content = FinalTextContent(displayText, color, softWrap, maxLines, style)
            val placeable = scope.subcompose("final", composableLambdaInstance(1539463036, true, content) as @Composable () -> Unit)[0].measure(packedConstraints)
            result = scope.layout(placeable.width, placeable.height, emptyMap(), PlaceableLayoutAction(placeable, 2))
        }
        return result
    }
}
