/*
 * Runs CheckoutSections.BonusesToggle again with the captured arguments and changed flags each
 * time Compose restarts its scope.
 */
package cb

import R.b_2.C as updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.util.CheckoutSections

/** Restart lambda of CheckoutSections.BonusesToggle (R8's name): calls it again with the same arguments. */
class a_2(
    private val amount: Float,
    private val expanded: Boolean,
    private val count: Int,
    private val onToggleBonuses: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The lowest bit (or 1) marks the call as forced, so the force argument passed in is never
     * read.
     */
    override fun invoke(composer: Composer, force: Int) =
        CheckoutSections.BonusesToggle(amount, expanded, count, onToggleBonuses, modifier, composer, updateChangedFlags(changed or 1))
}
