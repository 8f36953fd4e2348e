package cb

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

/**
 * The bonuses card's content (R8's content lambda): the avtorubles that may pay part of the order
 * (amount) and the switch (expanded) that turns paying with them on and off.
 */
class c_2(
    private val count: Int,
    private val expanded: Boolean,
    private val onToggleBonuses: Any,
    private val amount: Float,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(q2.f_2.a(), h4.a_2.F(amount)))
                Spacer(Modifier.weight(1f))
                @Suppress("UNCHECKED_CAST")
                Switch(expanded, { (onToggleBonuses as (Any?) -> Any?)(it) })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
