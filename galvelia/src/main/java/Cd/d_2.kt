package Cd

import androidx.compose.runtime.Composer
import R.b_2.C as updateChangedFlags
import androidx.compose.ui.Modifier
import cart.widget.CartWidgetUiState
import ui.OrderSummaryCards
import app.ui.util.CheckoutSections

/** Restart lambda of an app composable (R8's lambda group; [kind] is the function): 22 = AmountSelector, 23 = CheckoutSections.PriceBreakdownRow. */
class d_2(private val state: Any?, private val onClick: Any?, private val modifier: Any?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {

    /**
     * Restart callback holding a state, a click handler, a modifier and the changed flags. Its
     * kind chooses between re-calling OrderSummaryCards.AmountSelector with a cart widget state
     * and CheckoutSections.PriceBreakdownRow with a delivery value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        // Any kind other than 22 or 23 makes no call.
        when (kind) {
            // The same captured fields are cast to each kind's own parameter types, so state must
            // match the chosen kind; the changed flags get their low bit set before being passed
            // on.
            22 -> OrderSummaryCards.AmountSelector(state as CartWidgetUiState, onClick as () -> Unit, modifier as Modifier, composer, updateChangedFlags(changed or 1))
            23 -> CheckoutSections.PriceBreakdownRow(state as cart.widget.Delivery, onClick as kotlin.jvm.functions.Function0<Any?>, modifier as Modifier, composer, updateChangedFlags(changed or 1))
        }
    }
}
