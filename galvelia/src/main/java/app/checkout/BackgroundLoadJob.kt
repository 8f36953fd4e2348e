package app.checkout

import androidx.compose.foundation.lazy.LazyListState as H_2
import kotlinx.coroutines.CoroutineScope
import O6.A_2

class BackgroundLoadJob(
    val listState: H_2
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): Any? {
        // Scrolls listState back to its first item, with the default priority.
        listState.scrollToItem(0)
        return A_2.a
    }
}
