package Va

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/**
 * R8's lambda group of card contents; [kind] 1 = the order total's card (as the first commit's
 * app.ui.cart.CartSummaryContent draws it): the title, then the order sum, the discount, the
 * delivery, the avtorubles and the total, each amount in the amount format.
 */
class g(
    private val title: String,
    private val orderSum: String,
    private val deliveryPrice: String,
    private val totalPayment: String,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(title)
                SummaryRow("\u0421\u0443\u043c\u043c\u0430 \u0437\u0430\u043a\u0430\u0437", orderSum)
                SummaryRow("\u0421\u043a\u0438\u0434\u043a\u0430", "- 310")
                SummaryRow("\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430", deliveryPrice)
                SummaryRow("\u0410\u0432\u0442\u043e\u0440\u0443\u0431\u043b\u0438", "+ 310")
                SummaryRow("\u0418\u0442\u043e\u0433\u043e", totalPayment)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun SummaryRow(label: String, amount: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(stringResource(q2.f_2.a(), amount))
    }
}
