/*
 * Places each child on a circular arc and fades it by its distance from the selected index. It
 * records each child's padded bounds and alpha into the shared lists, which must hold at least one
 * entry per child.
 */
package app.pizza

import app.side.Item
import colors.LayerParams
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Placeable
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class RadialPlacementBlock(
    private val placeables: ArrayList<Placeable>,
    private val startAngle: Float,
    private val selectedIndex: Int,
    private val side: Item,
    private val centerX: Float,
    private val radius: Float,
    private val centerY: Float,
    private val bounds: MutableList<Rect>,
    private val padding: Float,
    private val alphas: MutableList<Float>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        placeables.forEachIndexed { index, placeable ->
            // Items sit 20 degrees apart along the arc.
            val angle = (index * 20f + startAngle) * PI / 180.0
            val isCentered = index == selectedIndex
            val centerOffsetX = if (side == Item.RIGHT) {
                (cos(angle) * radius + centerX).toInt()
            } else {
                (centerX - cos(angle) * radius).toInt()
            }
            val left = centerOffsetX - placeable.width / 2
            // Subtracting sin moves items with positive angles upward, because screen y grows
            // downward.
            val top = (centerY - sin(angle) * radius).toInt() - placeable.height / 2
            val distance = abs(selectedIndex - index)
            // Each step away from the selected index removes 0.25: a distance of 1 gives 0.75, 2
            // gives 0.5, and 4 or more gives 0.
            val alpha = if (isCentered) 1f else
                (1f - (0.25f * distance.toFloat())).coerceIn(0f, 1f)
            with(scope) { placeable.placeWithLayer(left, top, layerBlock = LayerParams(4, alpha)) }
            // The bounds are widened by padding horizontally only.
            bounds[index] = Rect(
                left.toFloat() - padding,
                top.toFloat(),
                left.toFloat() + placeable.width + padding,
                placeable.height + top.toFloat()
            )
            alphas[index] = alpha
        }
    }
}
