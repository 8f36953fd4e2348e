package app.nav.stack

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import feed.FeedItem

// A feed item's card (moved out of the R8-merged AppUtilsKt).
@Composable
fun FeedItemCard(item: FeedItem, modifier: Modifier) {
    A5.U_2.a(modifier, item, false, {}) {
        Text(text = item.toString())
    }
}
