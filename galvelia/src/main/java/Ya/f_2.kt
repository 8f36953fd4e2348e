package Ya

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import cart.widget.CartWidgetUiState
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * The cart widget card's animated contents (R8's lambda group; [kind] is the lambda): 1 is the
 * delivery terms link over the card, which opens the terms ([captured] is that click); 2 is how
 * many products the cart holds ([captured] is the widget's state).
 */
class f_2(private val kind: Int, private val captured: Any?) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    TextButton(captured as () -> Unit) { Text(stringResource(deliveryTerms)) }
                }
                else -> {
                    val count = (captured as CartWidgetUiState).productsCount
                    Text(pluralStringResource(goodsQuantity, count, count))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    private companion object {
        const val PATH = "composeResources/galvelia.components.cart.widget.generated.resources/values/strings.commonMain.cvr"
        val deliveryTerms = StringResource("string:delivery_terms", "delivery_terms", ResourceReader.itemsOf(604, 66, PATH))
        val goodsQuantity = PluralStringResource("plurals:goods_quantity", "goods_quantity", ResourceReader.itemsOf(10, 145, PATH))
    }
}
