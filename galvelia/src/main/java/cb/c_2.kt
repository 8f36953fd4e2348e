package cb

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.cards.CardBoxContent

/**
 * The bonuses card's content (R8's content lambda): the first commit's CardBoxContent, a section titled with
 * the count over the avtorubles that may pay part of the order (amount) and the switch (expanded) that turns
 * paying with them on and off.
 */
class c_2(
    private val count: Int,
    private val expanded: Boolean,
    private val onToggleBonuses: Any,
    private val amount: Float,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            Box { CardBoxContent(count, expanded, { (onToggleBonuses as (Any?) -> Any?)(it) }, amount) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
