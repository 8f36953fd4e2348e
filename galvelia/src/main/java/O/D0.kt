/*
 * Draws material3's Button, IconButton and HorizontalDivider, and builds IconButtonColors, for
 * callers that hold their own composer. Each function wraps the real call in a composable lambda
 * and resolves every argument against its bit in default. It then invokes the lambda with the
 * given composer and flags of 1. Packed long colours are rebuilt into Color through their unsigned
 * value.
 */
package O

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Facade for the minified material3 ButtonKt/IconButtonKt/DividerKt (androidx.compose.material3): the
 * buttons and the divider called with an explicit composer, `default` marking the arguments left at their defaults
 * (bits by the full parameter lists; R8 dropped Button's border, always null).
 */
object D0 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, interactionSource, content) */
    @JvmStatic
    fun a(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        // Bit 0x1 belongs to onClick, which is required, so the mask checks start at 0x2. The
        // border's bit, 0x40, is never read. Shape, colours and padding fall back on null as well
        // as on their bit. Elevation falls back only on bit 0x20, so a null elevation with that
        // bit clear reaches Button as null. interactionSource has no bit check and goes through as
        // given. With default 6, the modifier becomes Modifier and enabled becomes true, and every
        // other argument is the caller's.
        val button: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            Button(
                onClick = { (onClick as () -> Any?)() },
                modifier = if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (default and 0x4 != 0) true else enabled,
                shape = if (default and 0x8 != 0 || shape == null) ButtonDefaults.shape else shape,
                colors = if (default and 0x10 != 0 || colors == null) ButtonDefaults.buttonColors() else colors,
                elevation = if (default and 0x20 != 0) ButtonDefaults.buttonElevation() else elevation,
                contentPadding = if (default and 0x80 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = interactionSource,
                content = content as @Composable RowScope.() -> Unit,
            )
        }
        // The composable lambda is called as a two-argument function with the caller's composer.
        // The flags value 1 sets only bit 0, so the Button is not skipped.
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, 1)
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    @JvmStatic
    fun d(
        onClick: Any, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        // IconButton bits: 0x2 modifier, 0x4 enabled, 0x8 colours. A null modifier or null colours
        // also fall back to the defaults. The click is passed on through a new lambda that casts
        // onClick on each click and discards its result.
        val button: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            IconButton(
                onClick = { (onClick as () -> Any?)() },
                modifier = if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (default and 0x4 != 0) true else enabled,
                colors = if (default and 0x8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
                interactionSource = interactionSource,
                content = content as @Composable () -> Unit,
            )
        }
        // As with the Button, the IconButton lambda is run with the caller's composer and flags of
        // 1.
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, 1)
    }

    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic
    fun c(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, default: Int) {
        // Divider bits: 0x1 modifier, 0x2 thickness, 0x4 colour. Thickness is read as dp, so
        // thickness 2 with default 0 draws a 2 dp line, while default 2 uses
        // DividerDefaults.Thickness. Here the colour arrives as a Color, not as a packed long.
        val divider: @Composable () -> Unit = {
            HorizontalDivider(
                if (default and 0x1 != 0 || modifier == null) Modifier else modifier,
                if (default and 0x2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (default and 0x4 != 0) DividerDefaults.color else color,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (divider as (Composer, Int) -> Unit)(composer, 1)
    }

    /** IconButtonDefaults.iconButtonColors(contentColor = contentColor), the colour as its packed long value */
    @JvmStatic
    fun e(contentColor: Long, composer: Composer): IconButtonColors {
        // Only contentColor is set; the other colours come from iconButtonColors' defaults.
        val colors: @Composable () -> IconButtonColors = { IconButtonDefaults.iconButtonColors(contentColor = Color(contentColor.toULong())) }
        // This lambda returns a value, so it is cast to a function that returns IconButtonColors.
        // It runs with the composer and flags of 1, like the drawing functions above.
        @Suppress("UNCHECKED_CAST")
        return (colors as (Composer, Int) -> IconButtonColors)(composer, 1)
    }
}
