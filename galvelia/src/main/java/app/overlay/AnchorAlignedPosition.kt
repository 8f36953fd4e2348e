package app.overlay

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Centers the popup horizontally on the anchor and puts the popup's bottom edge
 * on the anchor's bottom edge, shifted down by [offset].
 */
class AnchorAlignedPosition(
    val offset: Int
) : PopupPositionProvider {
    /**
     * windowSize and layoutDirection are unused, so the result is never clamped to the window or
     * mirrored for RTL.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Center the popup horizontally on the anchor
        val x = anchorBounds.right - anchorBounds.left
        // Example: anchor 100..300 and popup width 80 give finalX = 100 + (200 - 80) / 2 = 160.
        val finalX = anchorBounds.left + (x - popupContentSize.width) / 2
        val finalY = anchorBounds.bottom - popupContentSize.height + offset
        return IntOffset(finalX, finalY)
    }
}
