/*
 * Graphics-layer block that sets the scope's alpha to alpha when useAlpha is true, else to fully
 * opaque 1f.
 */
package app.ui.tooltip

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Lambda class для graphicsLayer alpha.
 */
class AlphaLayerBlock(
    val alpha: Float,
    val useAlpha: Boolean
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = if (useAlpha) alpha else 1f
    }
}
