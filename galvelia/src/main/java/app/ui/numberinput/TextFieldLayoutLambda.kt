/*
 * Holds two callable helpers. The first places three measured pieces: leading at the left, title
 * centered across the full width, and trailing flush right, each centered vertically in the given
 * height. The second handles a tap by collecting the rectangles that contain it with enough
 * confidence, scoring each one, and passing the index of the best score to the callback held in a
 * MutableState.
 */
package app.ui.numberinput

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

class TextFieldLayoutLambda(
    private val height: Int,
    private val leading: Placeable,
    private val constraints: Constraints,
    private val title: Placeable,
    private val trailing: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Integer division centers each piece vertically; for example, a height of 48 and a
        // leading height of 20 place leading at y = 14.
        val y1 = (height - leading.height) / 2
        // The title is centered on the whole max width, not on the space between the icons.
        val x2 = (constraints.maxWidth - title.width) / 2
        val y2 = (height - title.height) / 2
        val x3 = constraints.maxWidth - trailing.width
        val y3 = (height - trailing.height) / 2
        with(scope) {
            leading.placeRelative(0, y1)
            title.placeRelative(x2, y2)
            trailing.placeRelative(x3, y3)
        }
    }
}

class TapSelectionHandler(
    private val rects: List<Rect>,
    private val scope: PointerInputScope,
    private val onSelectState: MutableState<(Int) -> Unit>,
    private val confidences: List<Float>,
    private val selectedIndex: Int,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val candidates = rects.mapIndexedNotNull { index, rect ->
            val confidence = confidences.getOrNull(index) ?: 0f
            // A rectangle with no confidence entry counts as 0, so only hits at or above 0.18
            // remain as candidates.
            if (rect.contains(offset) && confidence >= 0.18f) Triple(index, rect, confidence) else null
        }
        // If nothing qualifies, the callback is not called.
        if (candidates.isNotEmpty()) {
            val halfSize = scope.size / 2
            // The span is at least 1, which keeps the division defined when there are zero or one
            // rectangles.
            val indexSpan = max(1, rects.size - 1).toFloat()
            val centerX = halfSize.width.toFloat()
            val centerY = halfSize.height.toFloat()
            // This holds the squared half-diagonal; the square root is taken below, so halves of
            // 300 by 400 give 500.
            val diagonal = halfSize.width.toDouble() * halfSize.width + halfSize.height * halfSize.height
            // Score: confidence, minus normalized distance from the center, minus normalized distance from the selected index
            val best = candidates.maxBy { (index, rect, confidence) ->
                val rectCenter = Offset((rect.left + rect.right) / 2f, (rect.top + rect.bottom) / 2f)
                val dx = rectCenter.x - centerX
                val dy = rectCenter.y - centerY
                val distance = (sqrt(dy * dy + dx * dx) / max(1f, sqrt(diagonal).toFloat())).coerceIn(0f, 1f)
                // Example: a confidence of 0.9, a distance of 0.2 and an index gap of 2 over a
                // span of 10 give 0.9 - 0.1 - 0.06 = 0.74.
                confidence * 1f - distance * 0.5f - (abs(selectedIndex - index) / indexSpan).coerceIn(0f, 1f) * 0.3f
            }
            onSelectState.value(best.first)
        }
    }
}
