/*
 * Follows the list's first visible item index, maps it through state.subcategoryAt, and reports
 * each new subcategory, including null, to onSubcategoryVisible. It suspends until the calling
 * coroutine is cancelled.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import category.Category as ProductSubcategory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun collectSlotSuspend(
    listState: LazyListState,
    state: HomeState,
    onSubcategoryVisible: (ProductSubcategory?) -> Unit,
) {
    // snapshotFlow emits the current index first and then on each change; distinctUntilChanged
    // drops scrolls that stay within the same subcategory, so the callback fires only when the
    // result changes.
    snapshotFlow { listState.firstVisibleItemIndex }
        .map { index -> state.subcategoryAt(index) }
        .distinctUntilChanged()
        .collectLatest { subcategory -> onSubcategoryVisible(subcategory) }
}
