package jobs

import app.catalog.ProductRow
import app.model.menu.Product
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.JobStart

/** From the start: the home shows the chosen cafe and the backend's menu; a product added there is counted on the menu, in the cart widget and in the cart. */
class HomeJobTest : JobStart() {
    @Test
    fun showsTheMenuAndAddsToTheCart() {
        val home = home()
        val menu = home.viewModel
        waitFor { menu.state.value.categoryTabs.isNotEmpty() && !menu.state.value.isLoading }
        // The backend's top categories (galvelia-data.json), drinks with their two subcategories.
        assertEquals(listOf("Пицца", "Бургеры", "Напитки"), menu.state.value.categoryTabs.map { it.category.name })
        assertEquals(listOf("Холодные", "Горячие"), menu.state.value.categoryTabs[2].subcategories.map { it.name })
        shows("Галвелия на Центральной", "[Пицца]", "Бургеры", "Напитки") // the address line: the chosen cafe

        fun shown() = menu.state.value.menuItems.filterIsInstance<ProductRow>().flatMap { it.products }.filterIsInstance<Product>()
        val product = shown().first { !it.hasModifiers }
        menu.onAddToCartClick(product)
        waitFor { shown().first { it.uuid == product.uuid }.quantity == 1 }
        menu.onQuantityChange(product, 3)
        val widget = home.cartWidget.viewModel
        waitFor { widget.uiState.value.productsCount == 3 }
        assertEquals(product.price * 3, widget.uiState.value.totalCost)
        assertEquals(true, widget.uiState.value.delivery?.deliveryTime?.isNotEmpty())
    }
}
