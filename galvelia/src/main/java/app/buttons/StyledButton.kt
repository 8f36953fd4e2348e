package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.AppButton

/**
 * The kit's button called with an explicit composer (R8's render): [style], [modifier], [text],
 * [enabled] (parameter 7, true when [default] marks it defaulted) and [onClick] (parameter 10);
 * the other parameters (the button's icons and sizes) stay at the kit's defaults.
 */
object StyledButton {
    @JvmStatic
    fun render(
        style: Le.s_2,
        modifier: Modifier,
        text: String,
        p3: Any?,
        p4: Any?,
        p5: Boolean,
        p6: Boolean,
        enabled: Boolean,
        p8: Any?,
        p9: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            AppButton(style, modifier, text, enabled = if (default and 0x80 != 0) true else enabled, onClick = onClick)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
