/*
 * Tooltip content that works out the arrow position from the positioner's last recorded bounds. It
 * passes that position, the text, the icon and the spacing and padding values to
 * ComposeSupport.MetricsCard.
 */
package app.ui.tooltip

import androidx.compose.material3.TooltipScope
import app.input.ComposeSupport
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class TooltipBoxContent(
    val positionProvider: TooltipPositioner,
    val text: String,
    val iconRes: Int?,
    val spacingWidth: Double?,
    val spacingHeight: Double?,
    val paddingHorizontal: Double?,
    val paddingVertical: Double?
) : (TooltipScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(scope: TooltipScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val anchor = positionProvider.anchorBounds
        val tooltip = positionProvider.tooltipBounds

        // The arrow center is the anchor's midpoint in tooltip-local x, so anchor 100 to 140 with
        // tooltip left 60 gives 60. A tooltip placed below gets its arrow on top.
        val (arrowCenterX, arrowOnTop) = if (anchor != null && tooltip != null) {
            (anchor.left + anchor.right) / 2f - tooltip.left to
                    positionProvider.placedBelow
        } else {
            // Before any positioning, both bounds are null, so the card receives a null center and
            // a bottom-arrow flag.
            null to false
        }

        val m = androidx.compose.foundation.layout.a_2.k(androidx.compose.ui.Modifier, 16f, 0f, 2)
        ComposeSupport.MetricsCard(
            text, iconRes, spacingWidth,
            spacingHeight, paddingHorizontal,
            paddingVertical,
            m, arrowCenterX,
            arrowOnTop, composer, 1572864
        )
    }
}
