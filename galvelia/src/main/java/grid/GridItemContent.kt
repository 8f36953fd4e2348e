/*
 * Renders one modifier item as a multi-choice entry, giving it a remembered click action bound to
 * its group and marking it selected when it appears among the screen state's selected modifiers.
 */
package grid

import P6.o0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import components.MultiChoiceItem
import app.nutrition.ModifierGroup
import app.nutrition.ModifierRequestResponse
import app.productscreen.ProductScreenUiState

/**
 * Padding arrives from the caller, which picks it per variant and item position.
 */
@Composable
fun GridItemContent(
    item: ModifierRequestResponse,
    state: ModifierGroup,
    onItemClick: (ModifierGroup, ModifierRequestResponse) -> Unit,
    localState: ProductScreenUiState,
    modifier: Modifier,
) {
    // Keyed on handler and group, so the same action instance survives recomposition until either
    // changes.
    val onClick = remember(onItemClick, state) { ItemClickAction(onItemClick, state) }
    MultiChoiceItem(
        item,
        onClick,
        item in localState.selectedModifiers.values.o0(),
        modifier,
    )
}
