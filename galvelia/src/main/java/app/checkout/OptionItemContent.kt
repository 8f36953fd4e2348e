/*
 * Renders one option as a chip whose click handler is remembered across recompositions. Both the
 * label and the modifier depend on selected, and the chip's enabled flag comes from
 * option.enabled.
 */
package app.checkout

import org.jetbrains.compose.resources.StringResource
import O6.A_2
import app.cart.resources.CartResources
import model.Option
import selection.ActionCallback
import ui.AnimContentUtils

class OptionItemContent(
    val selected: Boolean,
    val option: Option,
    val onClick: ab.a_2
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as androidx.compose.runtime.Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(673285046)
            // A selected chip shows the CartResources.selectedOptionLabel text instead of
            // option.label, and the replace group keeps this branch in its own slot group.
            val label = if (selected) A4.b_2.C(CartResources.selectedOptionLabel.value as StringResource, composer) else option.label
            composer.endReplaceGroup()

            val enabled = option.enabled
            val modifier: androidx.compose.ui.Modifier = d0.m_2.b
            // Only an unselected chip has its modifier passed through c_2.o with 112; a selected
            // chip keeps the plain modifier.
            val chipModifier = if (!selected) androidx.compose.foundation.layout.c_2.o(modifier, 112) else modifier

            composer.startReplaceGroup(-1633490746)
            val changedSelected = composer.changed(selected)
            val invalid = changedSelected or composer.changed(onClick)
            var toggle = composer.rememberedValue()
            // The callback is rebuilt when selected or onClick changed, or when the slot still
            // holds Composer.Empty on first composition, so the chip gets the current selected
            // flag.
            if (invalid || toggle === androidx.compose.runtime.Composer.Empty) {
                toggle = ActionCallback(selected, onClick, 1)
                composer.updateRememberedValue(toggle)
            }
            val onToggle = toggle as kotlin.jvm.functions.Function1<Any?, Any?>
            composer.endReplaceGroup()

            AnimContentUtils.optionChip(label, true, onToggle, chipModifier, enabled, null, null, 0.0f, 0L, composer, 48, 480)
        }
        return A_2.a
    }
}
