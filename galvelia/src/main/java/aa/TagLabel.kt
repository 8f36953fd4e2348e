package aa

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The label that [d_2.l] draws (a short status such as "out of stock"): the text on a rounded
 * background; a colour of 0 is the default (the text's own colour, no background).
 */
internal object TagLabel {
    @JvmStatic
    fun draw(text: String, textColor: Long, backgroundColor: Long, modifier: Modifier, composer: Composer) {
        val label: @Composable () -> Unit = {
            val background = if (backgroundColor == 0L) Color.Transparent else Color(backgroundColor.toULong())
            Text(
                text,
                modifier.background(background, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
                color = if (textColor == 0L) Color.Unspecified else Color(textColor.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (label as (Composer, Int) -> Unit)(composer, 1)
    }
}
