/*
 * Keeps one EditableSection call's arguments so Compose can run that call again when it restarts
 * the group, with the composer the restart provides.
 */
package be

import R.b_2.C as updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.util.CheckoutSections

/** Restart lambda of CheckoutSections.EditableSection (R8's name): calls it again with the same arguments. */
class e_2(
    private val item: hd.c_2,
    private val listener: cd.b_2,
    private val onChangeClick: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val status: fd.d_2,
    private val disabled: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Bit 0 is set on the stored changed flags before they pass through updateChangedFlags.
     */
    override fun invoke(composer: Composer, force: Int) =
        CheckoutSections.EditableSection(item, listener, onChangeClick, status, disabled, modifier, composer, updateChangedFlags(changed or 1))
}
