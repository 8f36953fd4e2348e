package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.LocalAppTypography
import sizes.HeaderSize

/**
 * The UI kit's header (android.support.v4.media.session.a_2.h) with an explicit composer: [text]
 * in the large headline style, nothing for a null text; a null modifier for none.
 */
fun header(size: HeaderSize, text: String?, modifier: Modifier?, composer: Composer) {
    val content: @Composable () -> Unit = {
        if (text != null) {
            val style = when (size) {
                HeaderSize.LARGE -> LocalAppTypography.current.headline.large.bold
            }
            Text(text, modifier ?: Modifier, style = style)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
