package app.notifications.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.articles.NotificationItem

/**
 * A notification in the profile's list: its title (bold while unread), message and date; a tap
 * hands it to [onClick]. Called as the decompiled list lambda calls it, with an explicit composer;
 * `default` marks the arguments left at their defaults.
 */
fun ListItemCard(item: NotificationItem, onClick: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val content: @Composable () -> Unit = {
        Column((if (default and 0x4 != 0 || modifier == null) Modifier else modifier).clickable { onClick(item) }) {
            Text(item.title, fontWeight = if (item.isViewed) null else FontWeight.Bold)
            Text(item.message)
            Text(item.createdAt)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
