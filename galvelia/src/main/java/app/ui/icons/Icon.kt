package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable

/** The kit's icons as the screens draw them: Cart, the cart beside the add-to-cart button's label (Material's cart). */
object Icon {
    @Composable
    fun Cart() {
        androidx.compose.material3.Icon(Icons.Filled.ShoppingCart, contentDescription = null)
    }
}
