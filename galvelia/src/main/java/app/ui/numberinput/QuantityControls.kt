package app.ui.numberinput

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.cartlist.cartString
import app.model.menu.CartItem
import org.jetbrains.compose.resources.stringResource

/** The colours of a quantity shown in a box: its background and its text. */
class QuantityBoxColors(val background: Color, val content: Color)

/**
 * The text of a cart line's button while the line is removed or stop-listed (kind 3, as the merged
 * ComposeLambda draws it): a stop-listed product is replaced, a removed one returned.
 */
fun QuantityContent(kind: Int, item: CartItem): @Composable RowScope.() -> Unit = {
    val text = if (item.isInStopList) cartString("product_replace", 5194, 47) else cartString("product_return", 5242, 42)
    Text(stringResource(text), color = Color.White)
}
