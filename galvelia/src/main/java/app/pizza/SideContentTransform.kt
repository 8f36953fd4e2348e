/*
 * Supplies the content for one side of a two-half picker, choosing by the side's ordinal and then
 * calling HalfSelector. Each side remembers two callbacks in composer slots and rebuilds one only
 * when a watched input has changed or the slot still holds gLocal, so the same objects survive
 * recompositions. Ordinal 0 pairs a first-overload ItemsBuilderBlock with a ListItemsBuilder over
 * onRemove and passes initialIndex. Ordinal 1 pairs a second-overload ItemsBuilderBlock with a
 * ClickHandler and passes transitionDuration in that position. Any other ordinal throws w_2(0).
 */
package app.pizza

import A8.w_2
import app.pizza.selector.HalfSelector
import app.side.Item
import app.ui.composables.ClickHandler
import app.ui3.ListItemsBuilder
import q.i
import R.l_2
import androidx.compose.runtime.Composer

class SideContentTransform(
    private val items: List<Any?>,
    private val initialIndex: Int,
    private val enabled: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val onRemove: (Any?) -> Unit,
    private val onAdd: (Any?) -> Unit,
    private val transitionDuration: Int,
    private val selectedItems: List<Any?>,
    private val onContentClick: (Any?) -> Unit
) : (i, Item, Composer, Int) -> Unit {
    override fun invoke(
        scope: i,
        side: Item,
        composer: Composer,
        changed: Int
    ) {
        val gLocal = l_2.a
        when (side.ordinal) {
            0 -> {
                // Every startReplaceGroup must be matched by an endReplaceGroup in the same
                // branch, so the group and slot order stay stable between recompositions.
                composer.startReplaceGroup(-1883471906)
                composer.startReplaceGroup(-1224400529)
                // onRemove is a key because the select block stores it as the fallback callback,
                // which is used when enabled is false.
                val invalid: Boolean = composer.changed(enabled) or
                    composer.changed(onSelect) or composer.changedInstance(items)
                val invalidFinal: Boolean = invalid or composer.changed(onRemove)
                // rememberedValue reads the next slot in order, so reordering these remember
                // blocks would hand each one the other's cached object.
                var selectBlock: Any? = composer.rememberedValue()
                if (invalidFinal ||
                        selectBlock === gLocal
                    ) {
                    // This overload sets showPlusIcon from enabled and stores onRemove as the
                    // fallback callback.
                    selectBlock = ItemsBuilderBlock(
                        enabled,
                        onSelect,
                        items,
                        onRemove
                    )
                    composer.updateRememberedValue(selectBlock)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                val changedInvalid: Boolean = composer.changed(onRemove) or composer.changedInstance(items)
                var removeBlock: Any? = composer.rememberedValue()
                if (changedInvalid ||
                        removeBlock === gLocal
                    ) {
                    removeBlock = ListItemsBuilder(onRemove, items)
                    composer.updateRememberedValue(removeBlock)
                }
                composer.endReplaceGroup()
                HalfSelector(
                    items,
                    side,
                    initialIndex,
                    selectBlock as (Any?) -> Unit,
                    onAdd,
                    removeBlock as (Any?) -> Unit,
                    enabled,
                    null,
                    composer,
                    changed and 112
                )
                composer.endReplaceGroup()
            }

            1 -> {
                composer.startReplaceGroup(-1882620646)
                composer.startReplaceGroup(-1224400529)
                val invalid: Boolean = composer.changed(onSelect) or
                    composer.changed(enabled) or composer.changedInstance(items)
                // selectedItems is a key because the select block appends to that list when
                // enabled is false.
                val invalidFinal: Boolean = invalid or composer.changedInstance(selectedItems)
                var selectBlock: Any? = composer.rememberedValue()
                if (invalidFinal ||
                        selectBlock === gLocal
                    ) {
                    // The parameter order picks the overload that adds to selectedItems instead of
                    // calling a separate callback.
                    selectBlock = ItemsBuilderBlock(
                        onSelect,
                        enabled,
                        items,
                        selectedItems
                    )
                    composer.updateRememberedValue(selectBlock)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val clickChanged: Boolean = composer.changed(onContentClick)
                var clickBlock: Any? = composer.rememberedValue()
                if (clickChanged ||
                        clickBlock === gLocal
                    ) {
                    // Only onContentClick is watched, so ClickHandler is rebuilt when that
                    // callback changes and reused otherwise.
                    clickBlock = ClickHandler(5, onContentClick)
                    composer.updateRememberedValue(clickBlock)
                }
                composer.endReplaceGroup()
                HalfSelector(
                    items,
                    side,
                    transitionDuration,
                    selectBlock as (Any?) -> Unit,
                    onAdd,
                    clickBlock as (Any?) -> Unit,
                    enabled,
                    null,
                    composer,
                    changed and 112
                )
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(-1861873239)
                // The group is closed before the throw, so group starts and ends still pair up.
                composer.endReplaceGroup()
                throw w_2(0)
            }
        }
    }
}
