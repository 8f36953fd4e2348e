/*
 * Restart callback for the code verification section, which re-calls
 * CheckoutSections.CodeVerificationSection with the six arguments it captured when invoked with a
 * composer.
 */
package Ac

import R.b_2.C as updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.util.CheckoutSections

/** Restart lambda of an app composable (R8's lambda group; [kind] is the function): 1 = CheckoutSections.CodeVerificationSection. */
class j_2(
    private val form: Any?,
    private val onBack: Any?,
    private val onChangeCode: Any?,
    private val onRequestCodeClick: Any?,
    private val onSubmit: Any?,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // The captured values are cast back to the section's parameter types, and the stored
            // changed flags get their low bit set before being passed on; any kind other than 1
            // makes no call.
            1 -> CheckoutSections.CodeVerificationSection(
                form as Dd.e_2, onBack as xd.c_2, onChangeCode as kotlin.jvm.functions.Function1<Any?, Any?>, onRequestCodeClick as kotlin.jvm.functions.Function0<Any?>,
                onSubmit as hf.e_2, modifier as Modifier, composer, updateChangedFlags(changed or 1),
            )
        }
    }
}
