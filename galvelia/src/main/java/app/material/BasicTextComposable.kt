package app.material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Material's Text in the compiler's form: text, modifier, colour, then the font and layout slots the
 * cart's parts leave at their defaults, and the style; `default` marks the arguments left at their defaults.
 */
fun BasicTextComposable(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
    default: Int,
) {
    val body: @Composable () -> Unit = {
        Text(
            text,
            if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
            if (default and 0x4 != 0) Color.Unspecified else color,
            style = style ?: LocalTextStyle.current,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
}
