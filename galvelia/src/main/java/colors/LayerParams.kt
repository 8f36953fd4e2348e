package colors

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * A graphics-layer block for placeWithLayer; [kind] selects what it sets. Kind 4 (the radial pizza
 * list) gives the layer the item's [alpha].
 */
class LayerParams(private val kind: Int, private val alpha: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha
    }
}
