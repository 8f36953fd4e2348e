/*
 * Measures every child with the parent's constraints, fixes an arc centre and a radius, and leaves
 * placement to RadialPlacementBlock. The bounds and alphas lists are shared with that block, which
 * writes into them by child index. They are therefore resized to the child count here, before
 * layout runs.
 */
package app.pizza

import app.side.Item
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.Placeable

class RadialMeasurePolicy(
    private val side: Item,
    private val bounds: MutableList<Rect>,
    private val alphas: MutableList<Float>,
    private val startAngle: Float,
    private val selectedIndex: Int,
    private val padding: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = measurables.mapTo(ArrayList<Placeable>(measurables.size)) { it.measure(constraints) }
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val centerY = height / 2f
        // The centre sits on the left edge for Item.RIGHT and on the right edge for any other
        // side, at half the height.
        val centerX = if (side == Item.RIGHT) 0f else width.toFloat()
        // At a density of 2.625 and a width of 400 px, 0.85 × 400 = 340 is below 140 dp = 367.5
        // px, so the radius is 367.5.
        val radius = (width * 0.85f).coerceAtLeast(140.dp.toPx())
        // The lists are refilled only when the child count changes; otherwise the previous entries
        // stay until placement overwrites them.
        if (bounds.size != placeables.size) {
            bounds.clear()
            repeat(placeables.size) { bounds.add(Rect.Zero) }
        }
        if (alphas.size != placeables.size) {
            alphas.clear()
            repeat(placeables.size) { alphas.add(0f) }
        }
        return layout(
            width,
            height,
            emptyMap(),
            RadialPlacementBlock(
                placeables = placeables,
                startAngle = startAngle,
                selectedIndex = selectedIndex,
                side = side,
                centerX = centerX,
                radius = radius,
                centerY = centerY,
                bounds = bounds,
                padding = padding,
                alphas = alphas
            )
        )
    }
}
