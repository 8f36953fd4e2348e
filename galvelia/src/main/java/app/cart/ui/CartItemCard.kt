package app.cart.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model.menu.CartItem

/** A cart line as app.cartlist.CardBoxContent draws it: the product's title and cost, then [content]; a tap opens it. */
@Composable
fun CartItemCard(item: CartItem, modifier: Modifier, onClick: (CartItem) -> Unit, content: @Composable () -> Unit) {
    Column(modifier.clickable { onClick(item) }) {
        Text(item.product.title)
        Text(item.totalCost.toString())
        content()
    }
}

/** The line's quantity with − and +; each reports the new quantity. */
@Composable
fun CartItemQuantity(item: CartItem, onQuantityChange: (Int) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton({ onQuantityChange(item.quantity - 1) }) { Text("−") }
        Text(item.quantity.toString())
        TextButton({ onQuantityChange(item.quantity + 1) }) { Text("+") }
    }
}
