/*
 * For every item, emits a row node by hand, asks itemContent for the item's text and draws it with
 * DetailSection. DetailSection receives the item's selection state, a remembered click callback
 * and an enabled flag taken from predicate. The item's width comes either from its intrinsic size
 * or from a weight of 1, depending on useIntrinsicWidth. When showDivider is set, the divider
 * block is composed inside the row of every item except the last.
 */
package app.ui.numberinput

import y.i0_2.weight as LayoutWeightElement
import y.i0_2.verticalAlign as VerticalAlignElement
import y.i0_2.a as rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import B0.j_2 as ComposeUiNode
import app.ui.actions.SelectCallback
import app.ui.details.DetailSection

// Renders each item in its own row, with an optional divider between items.
class NumberInputItemsContent(
    val items: List<Any?>,
    val itemContent: (Any?, Composer, Int) -> Any?,
    val isDiscrete: Int,
    val selectedIndex: Int,
    val onItemSelect: (Any?) -> Unit,
    val predicate: (Any?) -> Boolean,
    val useIntrinsicWidth: Boolean,
    val showDivider: Boolean,
    val divider: ComposableLambda
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // All rows are skipped when the flag bits mark nothing as changed and the composer allows
        // skipping. An empty list emits nothing.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val list = items
            items.forEachIndexed { index, item ->
                val rowModifier = d0.a_2.e(Modifier, 1.0f)
                val measurePolicy = rowMeasurePolicy(y.n_2.d, Alignment.Top, composer, 6)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(rowModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    m3.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                // itemContent must return a String, or the cast fails. The changed bits passed to
                // it come from isDiscrete, not from this block's changed.
                val text = itemContent.invoke(item, composer, isDiscrete shr 3 and 8) as String
                // A selectedIndex outside the list, such as -1, selects no item. Duplicate items
                // are told apart here only by their index.
                val isSelected = index == selectedIndex
                // remember { { onItemSelect(item) } } keyed to onItemSelect + item
                composer.startReplaceGroup(-1633490746)
                // changedInstance compares the item by identity, so a new but equal item object
                // rebuilds the click callback.
                val invalid = composer.changed(onItemSelect) or composer.changedInstance(item)
                var rememberedClick = composer.rememberedValue()
                if (invalid || rememberedClick === Composer.Empty) {
                    rememberedClick = SelectCallback(5, onItemSelect, item)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as () -> Unit
                composer.endReplaceGroup()
                // The predicate runs on every recomposition, and its result is passed on as the
                // item's enabled flag.
                val itemEnabled = predicate(item)
                var itemModifier: Modifier = Modifier
                // Without intrinsic width, the item gets a weight of 1 with fill and so takes its
                // row's remaining width. With intrinsic width, the modifier stays empty and the
                // item sizes itself.
                if (!useIntrinsicWidth) {
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    itemModifier = Modifier.then(
                        LayoutWeightElement(
                            1.0f.coerceAtMost(Float.MAX_VALUE),
                            true
                        )
                    )
                }

                // Every item is centred vertically within its row.
                DetailSection(
                    text,
                    isSelected,
                    onClick,
                    itemEnabled,
                    useIntrinsicWidth,
                    itemModifier.then(VerticalAlignElement(Alignment.CenterVertically)),
                    composer,
                    0
                )

                // Divider between consecutive items
                composer.startReplaceGroup(-825879370)
                // With three items, dividers follow indexes 0 and 1 only. Because this runs before
                // endNode, each divider is a child of the same row as its item.
                if (showDivider && index >= 0 && index < list.lastIndex) {
                    divider.invoke(composer, 6)
                }
                composer.endReplaceGroup()
                // Each iteration closes its own row node, so rows never nest.
                composer.endNode()
            }
        }
    }
}
