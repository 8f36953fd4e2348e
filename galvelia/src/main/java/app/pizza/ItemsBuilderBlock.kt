/*
 * Acts as a one-argument callback whose behaviour is fixed by the constructor that built it, and
 * the parameter order tells the three overloads apart. The first two take an item index and pass
 * the chosen item on, either as a one-item list or through the value held in extra. The third
 * takes a scope object. It either passes one of two PickerStrings contents to i.n, or hands the
 * list size, an ItemAtLambda and a composable wrapper around ItemContentLambda to scope.o.
 */
package app.pizza

import A.i
import app.address.picker.PickerStrings
import app.orderstatus2.ItemAtLambda
import app.ui.cart.ItemContentLambda
import androidx.compose.runtime.internal.ComposableLambda

class ItemsBuilderBlock : (Any?) -> Unit {
    constructor(
        showPlusIcon: Boolean,
        onItemSelected: (Any?) -> Unit,
        itemsForSelection: List<Any?>,
        actualList: (Any?) -> Unit,
    ) {
        this.variant = 0
        this.onItemSelected = onItemSelected
        this.showPlusIcon = showPlusIcon
        this.itemsForSelection = itemsForSelection
        this.extra = actualList
    }

    constructor(
        onItemSelected: (Any?) -> Unit,
        showPlusIcon: Boolean,
        itemsForSelection: List<Any?>,
        selectedItems: List<Any?>,
    ) {
        this.variant = 1
        this.onItemSelected = onItemSelected
        this.showPlusIcon = showPlusIcon
        this.itemsForSelection = itemsForSelection
        this.extra = selectedItems
    }

    constructor(
        showPlusIcon: Boolean,
        itemsForSelection: List<Any?>,
        preferredColorId: String,
        onItemSelected: (Any?) -> Unit,
    ) {
        this.variant = 2
        this.onItemSelected = onItemSelected
        this.showPlusIcon = showPlusIcon
        this.itemsForSelection = itemsForSelection
        this.extra = preferredColorId
    }

    // Selects which of the three behaviours this instance runs.
    private val variant: Int
    private val onItemSelected: (Any?) -> Unit
    private val showPlusIcon: Boolean
    private val itemsForSelection: List<Any?>

    // Callback, selected list or id string, depending on the variant.
    private val extra: Any?

    override fun invoke(p: Any?) {
        when (this.variant) {
            0 -> {
                // p must be an Int index within itemsForSelection, or the cast or the list lookup
                // throws.
                val index = p as Int
                val item = itemsForSelection[index]
                // When showPlusIcon is true, the item goes to onItemSelected wrapped in a list;
                // otherwise extra must be a callback, and it gets the bare item.
                if (showPlusIcon) {
                    this.onItemSelected.invoke(listOf(item))
                } else {
                    (extra as (Any?) -> Unit).invoke(item)
                }
            }

            1 -> {
                val index = p as Int
                val item = itemsForSelection[index]
                val selection: List<Any?>
                // With showPlusIcon the selection is replaced by the single item; otherwise the
                // item is added to the current selection held in extra.
                if (showPlusIcon) {
                    selection = listOf(item)
                } else {
                    // Appends without checking for duplicates, so a selection of [a] plus item a
                    // gives [a, a].
                    selection = (extra as Collection<Any?>) + item
                }
                this.onItemSelected.invoke(selection)
            }

            else -> {
                val scope = p as i
                if (showPlusIcon) {
                    // showPlusIcon takes precedence over the list, so an empty list still shows
                    // the flag content when it is true.
                    i.n(scope, null, PickerStrings.flagItemContent, 3)
                } else if (itemsForSelection.isEmpty()) {
                    i.n(scope, null, PickerStrings.emptyItemContent, 3)
                } else {
                    val size = this.itemsForSelection.size
                    val function = ItemAtLambda(11, this.itemsForSelection)
                    // extra must hold the String from the third constructor here, or the cast
                    // throws.
                    val function2 = ItemContentLambda(
                        this.itemsForSelection,
                        this.extra as String,
                        this.onItemSelected,
                        4
                    )
                    val composableLambdaImpl = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, function2)
                    scope.o(
                        size,
                        null,
                        function,
                        composableLambdaImpl
                    )
                }
            }
        }
    }
}
