package app.pizza

import app.side.Item
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * The half picker's names on an arc, placed as RadialPlacementBlock places them: 20 degrees apart
 * from offset (so the item at -offset / 20 sits level with the middle), about the middle of the edge
 * facing the other half, with radius maxShift (the most an item moves sideways). Each item's top and
 * height are recorded by index for the picker's tap test.
 */
class HalfCarouselMeasurePolicy(
    private val side: Item,
    private val itemOffsets: ArrayList<Float>,
    private val itemHeights: ArrayList<Float>,
    private val offset: Float,
    private val selectedIndex: Int,
    private val maxShift: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = measurables.mapTo(ArrayList<Placeable>(measurables.size)) {
            it.measure(constraints.copy(minWidth = 0, minHeight = 0))
        }
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val bounds = MutableList(placeables.size) { Rect.Zero }
        val alphas = MutableList(placeables.size) { 0f }
        val place = RadialPlacementBlock(
            placeables = placeables,
            startAngle = offset,
            selectedIndex = selectedIndex,
            side = side,
            centerX = if (side == Item.RIGHT) 0f else width.toFloat(),
            radius = maxShift,
            centerY = height / 2f,
            bounds = bounds,
            padding = 0f,
            alphas = alphas
        )
        return layout(width, height) {
            place(this)
            itemOffsets.clear()
            bounds.mapTo(itemOffsets) { it.top }
            itemHeights.clear()
            bounds.mapTo(itemHeights) { it.height }
        }
    }
}
