package notificationsui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.articles.NotificationItem
import app.model.promo.ActionLambda
import app.notifications.ui.ItemContent
import app.notifications.ui.NotificationsUiState

/**
 * The profile's notifications, each as its card (title, message and date, an unread one in bold); a
 * tap hands it to [onNotificationClick], [onBack] closes the screen. While they load, only the back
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
            // Each one as the first commit's list lambda draws it (ItemContent kind 0, ListItemCard).
            @Suppress("UNCHECKED_CAST")
            val row = ItemContent(state.notifications, onNotificationClick as (Any?) -> Any?, 0) as @Composable LazyItemScope.(Int) -> Unit
            LazyColumn { items(state.notifications.size, itemContent = row) }
        }
    }
}
