package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import category.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The home's category tab tap: ViewOrMapUpdater's kind 0, moved out of that R8-merged group (its
 * WebView and map kinds stay left out). [source] is the caller's category callback, [owner] the
 * scope, [target] each category's index in the menu's list [items], [state] the scrolling flag,
 * [iconProvider] the selected category and [tapHandler] the tap's job.
 */
class CategoryTabAction(
    val source: Any?,
    val owner: Any?,
    val target: Any?,
    val items: Any?,
    val state: MutableState<*>,
    val iconProvider: Any?,
    val tapHandler: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // The caller's category callback runs before selection and scrolling.
        val category = o as Category
        (source as (Category) -> Unit).invoke(category)
        val scrollingState = state as MutableState<Boolean>
        val selectedState = iconProvider as MutableState<Category?>
        val indices = target as Map<Category, Int>
        val listState = items as LazyListState
        val job = (owner as CoroutineScope).launch {
            selectedState.value = category
            // A category with no index still gets selected, but the list does not scroll.
            val index = indices[category] ?: return@launch
            // The flag is true only while the scroll animation runs.
            scrollingState.value = true
            try {
                listState.animateScrollToItem(index)
            } finally {
                scrollingState.value = false
            }
        }
        (tapHandler as MutableState<Job?>).value = job
        return Unit
    }
}
