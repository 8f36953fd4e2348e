package Ae

import R.b_2.C as updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.util.CheckoutSections

/** Restart lambda of an app composable (R8's lambda group; [kind] is the function): 1 = CheckoutSections.ActionButton. */
class k_2(private val onClick: Any?, private val modifier: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> CheckoutSections.ActionButton(updateChangedFlags(changed or 1), composer, modifier as Modifier, onClick as kotlin.jvm.functions.Function0<Any?>)
        }
    }
}
