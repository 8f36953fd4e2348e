/*
 * Draws material3 Icon from either a Painter or an ImageVector, for callers that hold their own
 * composer. Both functions resolve the modifier and the tint against a defaults mask, then run the
 * wrapped Icon lambda with that composer and flags of 1.
 */
package O

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Facade for the minified material3 IconKt (androidx.compose.material3): Icon called with an explicit
 * composer, the tint as its packed long value, `default` marking the arguments left at their defaults.
 */
object K_2 {
    /** Icon(painter, contentDescription, modifier, tint) */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        // Bits follow Icon's parameters: 0x1 is the image and 0x2 the description, and neither is
        // checked; 0x4 is the modifier and 0x8 the tint. With 0x8 set, the tint comes from
        // LocalContentColor and the tint argument is ignored. With it clear, the packed long
        // becomes the tint. A null modifier falls back to Modifier.
        val content: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (default and 0x4 != 0 || modifier == null) Modifier else modifier,
                tint = if (default and 0x8 != 0) LocalContentColor.current else Color(tint.toULong())
            )
        }
        // Flags of 1 set only bit 0, so the Icon is drawn and not skipped.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        // Uses the same mask as a; only the image source differs.
        val content: @Composable () -> Unit = {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (default and 0x4 != 0 || modifier == null) Modifier else modifier,
                tint = if (default and 0x8 != 0) LocalContentColor.current else Color(tint.toULong())
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
