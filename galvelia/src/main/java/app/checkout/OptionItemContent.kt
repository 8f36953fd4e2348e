package app.checkout

import D9.M
import O6.A_2
import app.cart.resources.CartResources
import model.Option
import selection.ActionCallback
import ui.AnimContentUtils

class OptionItemContent(
    val selected: Boolean,
    val option: Option,
    val onClick: ab.a_2
) : d7.o_2 {
    override fun b(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as R.p_2
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.N()
        } else {
            composer.T(673285046)
            // A selected option shows the shared selectedOptionLabel text instead of its own
            // label.
            val label = if (selected) A4.b_2.C(CartResources.selectedOptionLabel.value as M, composer) else option.label
            composer.p(false)

            val enabled = option.enabled
            val modifier: d0.p_2 = d0.m_2.b
            // Only unselected chips go through c_2.o with 112. The selected chip keeps the plain
            // modifier.
            val chipModifier = if (!selected) androidx.compose.foundation.layout.c_2.o(modifier, 112) else modifier

            composer.T(-1633490746)
            val changedSelected = composer.h(selected)
            // The callback is rebuilt when selected or onClick changes, so the toggle never keeps
            // an outdated selected value.
            val invalid = changedSelected or composer.g(onClick)
            var toggle = composer.H()
            if (invalid || toggle === R.l_2.a) {
                toggle = ActionCallback(selected, onClick, 1)
                composer.e0(toggle)
            }
            val onToggle = toggle as d7.k_2
            composer.p(false)

            AnimContentUtils.optionChip(label, true, onToggle, chipModifier, enabled, null, null, 0.0f, 0L, composer, 48, 480)
        }
        return A_2.a
    }
}
