/*
 * Handles a tap on a modifier slot by recording the group and position, then reporting that slot's
 * current selection to the component.
 */
package app.productscreen

import androidx.compose.runtime.State
import app.nutrition.ModifierGroup
import kotlinx.coroutines.flow.update

class ModifierSelectListener(
    private val component: ProductModifiersComponent,
    private val stateHolder: State<ProductScreenUiState>
) : (ModifierGroup, Int) -> Unit {
    override fun invoke(group: ModifierGroup, index: Int) {
        // Recording the slot first lets onHalfModifierChanged later replace exactly this position.
        component.stateFlow.update { group to index }
        stateHolder.value.selectedModifiers[group]
            ?.get(index)
            ?.let { component.onModifierSelected(group.modifiers, it) }
    }
}
