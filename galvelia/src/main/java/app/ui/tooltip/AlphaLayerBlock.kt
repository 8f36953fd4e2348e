package app.ui.tooltip

import k0.GraphicsLayerScope

/**
 * Lambda class для graphicsLayer alpha.
 */
class AlphaLayerBlock(
    val alpha: Float,
    val useAlpha: Boolean
) : (GraphicsLayerScope) -> Unit {
    /**
     * Passes alpha only when useAlpha is true, and 1f otherwise.
     */
    override fun invoke(scope: GraphicsLayerScope) {
        scope.b(if (useAlpha) alpha else 1f)
    }
}
