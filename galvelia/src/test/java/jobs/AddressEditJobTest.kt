/*
 * Drives the app from the home through the cart into checkout's delivery form, edits the delivery
 * address there, and checks that the cart store keeps the new address type. Setup calls the
 * address API and the home's view model directly. The checkout part walks the checkout component's
 * child stack, waiting for each step's type before casting, because a cast made too early would
 * meet the previous step.
 */
package jobs

import address.api.AddressApi
import address.picker.model2.SetAddressRequestBody
import app.cart.CartStore
import app.cartlist.CartListComponentImpl
import app.catalog.ProductRow
import app.delivery.DeliveryComponent
import app.model.menu.Product
import app.network.ActionTask
import cart.checkout.CheckoutComponent
import checkout.DeliveryFormComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import testing.JobStart

/** From the start, signed in with a delivery address and a product in the cart: the delivery form's address opens its details, a house is chosen and saved, and the form shows again. */
class AddressEditJobTest : JobStart() {
    @Test
    fun savesTheDeliveryAddressAsAHouse() {
        val home = home()
        signIn()
        runBlocking {
            val api = AddressApi(GlobalContext.get().get())
            // The search takes the earliest result flagged final. If none is flagged, first throws
            // and the test fails here.
            val found = api.searchAddress(null, null, "садовая").first { it.isFinal }
            api.selectAddress(SetAddressRequestBody("Apartment", found.fiasId, found.address))
        }
        val menu = home.viewModel
        waitFor { menu.state.value.menuItems.filterIsInstance<ProductRow>().isNotEmpty() }
        // Only a product without modifiers is added straight from the menu. If the loaded rows
        // hold none, first throws.
        menu.onAddToCartClick(menu.state.value.menuItems.filterIsInstance<ProductRow>().flatMap { it.products }.filterIsInstance<Product>().first { !it.hasModifiers })
        waitFor { home.cartWidget.viewModel.uiState.value.productsCount == 1 }

        ActionTask(6, home.cartWidget, "").invoke() // the cart widget's tap
        val checkout = screen<CheckoutComponent>()
        fun step() = checkout._childStack.value.active.instance
        waitFor { step() is CartListComponentImpl }
        tap(texts().first { it.startsWith("Next") })
        waitFor { step() is DeliveryComponent }
        val delivery = step() as DeliveryComponent
        val form = delivery.stack.value.active.instance as DeliveryFormComponent
        form.actionBinding!!.invoke() // the address's tap

        shows("Edit address title", "Светлогорск, ул. Садовая, 3")
        tap("Edit address choose a") // the house
        tap(texts().first { it.startsWith("Save") })
        // The === check proves that the same form instance is on top again, not a new one.
        waitFor { delivery.stack.value.active.instance === form }
        // Each !! throws if the cart store has no state or no address yet, failing the test rather
        // than comparing nulls.
        assertEquals("House", GlobalContext.get().get<CartStore>().state.value!!.address!!.addressType)
    }
}
