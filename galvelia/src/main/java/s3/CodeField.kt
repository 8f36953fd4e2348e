/*
 * Draws a single-line text field for s3.g.c by passing the seven values it forwards into the kit's
 * Shadow field and fixing the remaining options here: default keyboard options and actions, no
 * error state, a 2 dp border and colors taken from the app palette. The composable content is
 * built as a lambda and run with the composer the caller supplies, so the field becomes part of
 * the caller's composition.
 */
package s3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.ui.input.Shadow
import app.ui.style.fieldColors
import colors.Palette
import colors.pick

/**
 * The kit's text field as R8's merged holder s3.g calls it (c, with an explicit composer): the
 * value, its changes, the modifier, the label (shown while empty), the text style, the shape and
 * the content padding; the kit's filled field draws it.
 */
object CodeField {
    /**
     * Takes resolved values only: the changed and defaults flags that s3.g.c receives are not
     * passed on, so every argument here must be given.
     */
    @JvmStatic
    fun c(
        value: String,
        onValueChange: (Any?) -> Unit,
        modifier: Modifier,
        label: Any?,
        textStyle: TextStyle,
        shape: Shape,
        contentPadding: PaddingValues,
        composer: Composer,
    ) {
        // The label is drawn as the placeholder only when it is a composable lambda; any other
        // object, a String included, leaves the placeholder empty. The change callback is wrapped
        // so that Shadow's new value reaches the untyped onValueChange.
        val content: @Composable () -> Unit = {
            val colors = LocalAppColors.current
            Shadow(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier,
                placeholder = { @Suppress("UNCHECKED_CAST") (label as? @Composable () -> Unit)?.invoke() },
                textStyle = textStyle,
                keyboardActions = KeyboardActions.Default,
                keyboardOptions = KeyboardOptions.Default,
                singleLine = true,
                shape = shape,
                colors = fieldColors(
                    colors.pick(Palette.base.white, Color(Palette.overlayBase.toULong())),
                    Color(Palette.shades5.shade50.toULong()),
                    colors.pick(Palette.base.white, Color(Palette.overlayBase.toULong())),
                    colors.pick(Palette.base.black, Palette.base.white),
                    colors.pick(Palette.base.black, Palette.base.white),
                    Palette.primary.tone500,
                ),
                contentPadding = contentPadding,
                error = false,
                borderWidth = 2.dp,
            )
        }
        // Runs the lambda as a plain function of Composer and Int, with 1 as the Int, so it
        // composes inside the composer that s3.g.c was given.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
