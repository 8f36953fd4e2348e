/*
 * Turns a two-argument click handler into a one-argument one by fixing the modifier group it
 * always reports.
 */
package grid

import app.nutrition.ModifierGroup
import app.nutrition.ModifierRequestResponse

class ItemClickAction(
    private val inner: (ModifierGroup, ModifierRequestResponse) -> Unit,
    private val outer: ModifierGroup,
) : (ModifierRequestResponse) -> Unit {
    override fun invoke(item: ModifierRequestResponse) {
        inner(outer, item)
    }
}
