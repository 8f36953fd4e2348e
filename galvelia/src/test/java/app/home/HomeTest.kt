package app.home

import app.catalog.ProductRow
import app.catalog2.CategoryRepository
import app.components.AnalyticsTracker
import app.deeplink.UriOpener
import app.menu.remote.MenuRemoteSource
import app.model.menu.Product
import cart.widget.CartWidgetStore
import clock.Clock
import data.DataSource
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.Backend

/** The home: the menu's tabs come from the backend, a product added there is counted on the menu, in the cart widget and in the cart. */
class HomeTest : Backend() {
    @Test
    fun showsTheMenuAndAddsToTheCart() {
        val home = SessionViewModel(
            object : DataSource {}, CategoryRepository(MenuRemoteSource(cache)), cart,
            object : Clock { override val updates = emptyFlow<Any?>() }, errors, AnalyticsTracker(),
            object : UriOpener() { override fun open(uri: String?) = null }, {}, {},
        )
        val widget = CartWidgetStore(cart)
        waitFor { home.state.value.categoryTabs.isNotEmpty() && !home.state.value.isLoading }
        // The backend's top categories (galvelia-data.json), drinks with their two subcategories.
        assertEquals(listOf("Пицца", "Бургеры", "Напитки"), home.state.value.categoryTabs.map { it.category.name })
        assertEquals(listOf("Холодные", "Горячие"), home.state.value.categoryTabs[2].subcategories.map { it.name })

        fun shown() = home.state.value.menuItems.filterIsInstance<ProductRow>().flatMap { it.products }.filterIsInstance<Product>()
        val product = shown().first { !it.hasModifiers }
        home.onAddToCartClick(product)
        waitFor { shown().first { it.uuid == product.uuid }.quantity == 1 }
        home.onQuantityChange(product, 3)
        waitFor { shown().first { it.uuid == product.uuid }.quantity == 3 }
        waitFor { widget.uiState.value.productsCount == 3 }
        assertEquals(product.price * 3, widget.uiState.value.totalCost)
        assertEquals(true, widget.uiState.value.delivery?.deliveryTime?.isNotEmpty())
        assertEquals(3, cart.state.value!!.items.single().quantity)
    }
}
