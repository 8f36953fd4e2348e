package jobs

import address.api.CafeRepository
import app.catalog.ProductRow
import app.cartlist.CartListComponentImpl
import app.model.menu.Product
import app.network.ActionTask
import cart.checkout.CheckoutComponent
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.koin.core.context.GlobalContext
import testing.JobStart

/** From the start, signed in with a product in the cart for delivery: the cart shows the way to free delivery (its time, the delivery's price and what is left). */
class CartJobTest : JobStart() {
    @Test
    fun showsTheWayToFreeDelivery() {
        val home = home()
        signIn()
        runBlocking { GlobalContext.get().get<CafeRepository>().selectAddress("f-1003", "Светлогорск, ул. Садовая, 3").getOrThrow() }
        val menu = home.viewModel
        waitFor { menu.state.value.menuItems.filterIsInstance<ProductRow>().isNotEmpty() }
        menu.onAddToCartClick(menu.state.value.menuItems.filterIsInstance<ProductRow>().flatMap { it.products }.filterIsInstance<Product>().first { !it.hasModifiers })
        waitFor { home.cartWidget.viewModel.uiState.value.productsCount == 1 }

        ActionTask(6, home.cartWidget, "").invoke() // the cart widget's tap
        val checkout = screen<CheckoutComponent>()
        waitFor { checkout._childStack.value.active.instance is CartListComponentImpl }
        waitFor { texts().any { it.startsWith("До бесплатной доставки") } }
        shows("45–60 мин")
    }
}
