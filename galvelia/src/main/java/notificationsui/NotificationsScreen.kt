package notificationsui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.articles.NotificationItem
import app.model.promo.ActionLambda
import app.notifications.ui.NotificationsUiState

/**
 * The profile's notifications: each one's title, message and date (an unread one in bold); a tap
 * hands it to [onNotificationClick], [onBack] closes the screen. While they load, only the back
 * button shows.
 */
@Composable
internal fun NotificationsScreen(
    state: NotificationsUiState,
    onBack: ActionLambda,
    onNotificationClick: (NotificationItem) -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        TextButton(onBack) { Text("<") }
        if (!state.isLoading) {
            state.notifications.forEach {
                val notification = it as NotificationItem
                Column(Modifier.clickable { onNotificationClick(notification) }) {
                    Text(notification.title, fontWeight = if (notification.isViewed) null else FontWeight.Bold)
                    Text(notification.message)
                    Text(notification.createdAt)
                }
            }
        }
    }
}
