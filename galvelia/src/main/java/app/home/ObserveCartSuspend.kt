/*
 * Mirrors whether the list has scrolled past its first item: once the first visible index is above
 * zero, isScrolled becomes true and isHeaderVisible false, and both flip back at index zero.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun observeCartSuspend(
    listState: LazyListState,
    isScrolled: MutableState<Boolean>,
    isHeaderVisible: MutableState<Boolean>,
) {
    snapshotFlow { listState.firstVisibleItemIndex > 0 }
        .collect { scrolled ->
            isScrolled.value = scrolled
            // The two states are always written as opposites, one pair per emission.
            isHeaderVisible.value = !scrolled
        }
}
