package app.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The checkout's card (the address and payment cards, clickable; a card's heading, with no click):
 * the leading slot, the title with its subtitle under it, the trailing slot. Called with an explicit composer; `default` marks the
 * arguments left at their defaults (the horizontal padding is then 16 dp, the leading slot none).
 */
object CheckoutCard {
    @JvmStatic
    fun card(
        title: String,
        onClick: (() -> Unit)?,
        horizontalPadding: Float,
        titleStyle: TextStyle,
        subtitle: String?,
        subtitleStyle: TextStyle?,
        leading: Any?,
        trailing: Any?,
        composer: Composer,
        default: Int,
    ) {
        val padding = if (default and 0x20 != 0) 16f else horizontalPadding
        val content: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                    .padding(horizontal = padding.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (default and 0x400 == 0 && leading != null) {
                    slot(leading)
                    Spacer(Modifier.width(12.dp))
                }
                Column(Modifier.weight(1f)) {
                    Text(title, style = titleStyle)
                    if (default and 0x100 == 0 && subtitle != null) {
                        Text(subtitle, style = if (default and 0x200 != 0 || subtitleStyle == null) titleStyle else subtitleStyle)
                    }
                }
                if (trailing != null) slot(trailing)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun slot(block: Any) {
        @Suppress("UNCHECKED_CAST")
        (block as @Composable () -> Unit)()
    }
}
