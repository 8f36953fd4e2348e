/*
 * Draws the number input's decoration as one row of five cells, each showing the character at its
 * position in the current text. The row node is emitted by hand. The code starts a reusable node,
 * creates or reuses it, and sets the measure policy, composition locals, key hash and modifier. It
 * then emits the cells and closes the node with endNode. For each cell, a click callback is
 * remembered, and the highlight follows the cursor only while selectedState is true.
 */
package app.ui.numberinput

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import y.i0_2.a as rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.materialize as materializeModifier
import B0.j_2 as ComposeUiNode
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.CategoryLabel

// Decoration box of the number input: a row of five clickable digit cells.
class NumberInputCellsContent(
    val text: TextFieldValue,
    val cellWidth: Dp,
    val onCellSelect: (TextFieldValue) -> Unit,
    val enabled: Boolean,
    val selectedState: MutableState<Boolean>,
    val focusRequester: FocusRequester
) : (Any?, Composer, Int) -> Any? {
    // Only the three-argument form: a one-argument form beside it made Kotlin's cast of the
    // composable lambda's block to a three-argument function fail (its arity counted as one).

    override operator fun invoke(innerTextField: Any?, composer: Composer, changed: Int): Any? {
        // The innerTextField argument is never used. The body is skipped when the flag bits allow
        // it and the composer is skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Row(fillMaxWidth, padding(horizontal = 24.dp), spacedBy(6.dp, CenterHorizontally))
            val rowModifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 24.dp)
            // Cells sit 6dp apart, centred horizontally. Together with the 24dp side padding, this
            // matches the width formula in NumberInputBoxContent.
            val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally), Alignment.Top, composer, 6)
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
            // The key hash is written on first insertion and again whenever the remembered hash
            // differs.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                m3.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(-59372354)

            // Exactly five cells are drawn, whatever the length of the text.
            for (index in 0 until 5) {
                // Each cell reads one digit from text
                val value = this.text
                // Positions past the end of the text yield null. For example, text 12 leaves cells
                // 2 to 4 empty.
                val char = value.text.getOrNull(index)
                // With selectedState true and the cursor at offset 2, only the third cell is
                // highlighted. With it false, no cell is.
                val isSelected = if (selectedState.value) {
                    value.selection.start == index
                } else {
                    false
                }
                val widthModifier = Modifier.width(cellWidth)
                composer.startReplaceGroup(-1224400529)
                // The callback is rebuilt when onCellSelect, the text or the index changes.
                // Otherwise the same instance is reused across recompositions.
                val invalid = composer.changed(onCellSelect) or composer.changed(value) or composer.changed(index)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = NumberInputCellClick(onCellSelect, value, index, focusRequester)
                    composer.updateRememberedValue(onClick)
                }
                val onCellClick = onClick as () -> Unit
                composer.endReplaceGroup()
                val cellModifier = widthModifier.clickable(onClick = onCellClick)
                // Every cell gets the same enabled flag, and 0 is passed as CategoryLabel's
                // changed bits.
                CategoryLabel(char, isSelected, enabled, cellModifier, composer, 0)
            }

            composer.endReplaceGroup()
            // Closes the row node opened by startReusableNode. The replace group around the loop
            // must already be ended.
            composer.endNode()
        }
        return Unit
    }
}
