/*
 * Fills a lazy grid with one GridItemContent per item of a modifier group, passing each the click
 * callback and the product screen state. The builder is itself a function taking LazyGridScope, so
 * it can be handed directly as grid content, and variant changes only the spacing around items.
 */
package grid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nutrition.ModifierGroup
import app.nutrition.items
import app.nutrition.ModifierRequestResponse
import app.productscreen.ProductScreenUiState

/**
 * Builds the grid item content for a modifier group.
 */
class GridContentBuilder(
    private val state: ModifierGroup,
    private val onItemClick: (ModifierGroup, ModifierRequestResponse) -> Unit,
    private val localState: ProductScreenUiState,
    private val variant: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val items = state.items
        // Variant 0 pads every item 8dp at the end and bottom. Any other value pads only the
        // bottom: 8dp normally and 24dp for the last index, which is why that branch iterates with
        // indices.
        when (variant) {
            0 -> scope.items(items) { item ->
                GridItemContent(
                    item,
                    state,
                    onItemClick,
                    localState,
                    Modifier.padding(end = 8.dp, bottom = 8.dp),
                )
            }
            else -> scope.itemsIndexed(items) { index, item ->
                GridItemContent(
                    item,
                    state,
                    onItemClick,
                    localState,
                    // The last item gets extra bottom space.
                    Modifier.padding(bottom = if (index != state.items.lastIndex) 8.dp else 24.dp),
                )
            }
        }
    }
}
