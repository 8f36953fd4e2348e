package requests

import app.cart.CartStore
import app.cart.SetData
import kotlinx.coroutines.launch

/** Sends a checkout-data change (cart/set-data) through the cart store, in the store's scope. */
class CartStoreRequest(private val cartStore: CartStore, private val kind: Int) : (SetData) -> Unit {
    override fun invoke(event: SetData) {
        cartStore.scope.launch { cartStore.sendSetData(event.params) }
    }
}
