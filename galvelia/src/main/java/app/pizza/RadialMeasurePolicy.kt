package app.pizza

import app.side.Item
import j0.d_2
import Y0.a_2
import z0.G_2
import z0.H_2
import androidx.compose.ui.layout.MeasureResult
import z0.J_2
import androidx.compose.ui.layout.Placeable

class RadialMeasurePolicy(
    private val side: Item,
    private val bounds: MutableList<d_2>,
    private val alphas: MutableList<Float>,
    private val startAngle: Float,
    private val selectedIndex: Int,
    private val padding: Float
) : H_2 {
    override fun J_2.a(
        measurables: List<G_2>,
        constraints: a_2
    ): MeasureResult {
        val placeables = measurables.mapTo(ArrayList<Placeable>(measurables.size)) { it.w(constraints) }
        val width = a_2.h(constraints)
        val height = a_2.g(constraints)
        val centerY = height / 2f
        // The arc center sits on the edge opposite the items: the left edge for RIGHT, the right
        // edge otherwise.
        val centerX = if (side == Item.RIGHT) 0f else width.toFloat()
        // Radius is 85% of the width but never below a0(140); e.g. width 400 gives 340.
        val radius = (width * 0.85f).coerceAtLeast(a0(140))
        // Placement writes bounds and alphas by index, so both must hold exactly one entry per
        // placeable. They are reset only when the count changes, so old values otherwise stay
        // until overwritten.
        if (bounds.size != placeables.size) {
            bounds.clear()
            repeat(placeables.size) { bounds.add(d_2.e) }
        }
        if (alphas.size != placeables.size) {
            alphas.clear()
            repeat(placeables.size) { alphas.add(0f) }
        }
        return j0(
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
