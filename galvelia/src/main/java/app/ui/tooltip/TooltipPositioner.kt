/*
 * Popup position provider that centers the tooltip horizontally on its anchor inside the window.
 * It places the tooltip spacing pixels below the anchor, or above it when the space below falls
 * short. Each calculatePosition call stores the anchor bounds, the resulting tooltip bounds and
 * the placement in snapshot state, and TooltipBoxContent reads that state to draw the arrow.
 */
package app.ui.tooltip

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Ставит тултип по центру якоря: снизу, а если места не хватает — сверху.
 * Запоминает последние границы якоря и тултипа для отрисовки стрелки.
 */
class TooltipPositioner : PopupPositionProvider {

    val spacing: Int = 8
    var placedBelow: Boolean by mutableStateOf(false)
    var anchorBounds: androidx.compose.ui.unit.IntRect? by mutableStateOf(null)
    var tooltipBounds: androidx.compose.ui.unit.IntRect? by mutableStateOf(null)

    override fun calculatePosition(
        anchorBounds: androidx.compose.ui.unit.IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize
    ): IntOffset {
        val anchorCenterX = anchorBounds.left + (anchorBounds.right - anchorBounds.left) / 2
        val popupWidth = popupContentSize.width
        val rawLeft = anchorCenterX - popupWidth / 2
        // left is held between 0 and windowSize.width minus popupWidth.
        val left = rawLeft.coerceIn(0, windowSize.width - popupWidth)
        val below = anchorBounds.bottom
        val spaceBelow = windowSize.height - below
        val above = anchorBounds.top
        // The tooltip flips above only when the space below cannot hold the popup plus spacing and
        // the space above either can hold it or is larger. For example, window height 1920, anchor
        // top 1700, anchor bottom 1800 and popup height 200 give spaceBelow 120, so the tooltip
        // flips to top 1492.
        val needsFlip = spaceBelow < popupContentSize.height + spacing && (above >= popupContentSize.height + spacing || above > spaceBelow)
        val top = if (needsFlip) {
            above - popupContentSize.height - spacing
        } else {
            below + spacing
        }
        this.anchorBounds = anchorBounds
        this.tooltipBounds = androidx.compose.ui.unit.IntRect(
            left = left,
            top = top,
            right = left + popupWidth,
            bottom = top + popupContentSize.height
        )
        this.placedBelow = !needsFlip
        return IntOffset(
            x = left,
            y = top
        )
    }
}
