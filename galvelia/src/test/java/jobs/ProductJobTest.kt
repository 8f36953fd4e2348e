package jobs

import app.catalog.ProductRow
import app.model.menu.Product
import app.productscreen.ProductModifiersComponent
import app.productscreen.ProductScreenViewModel
import com.arkivanov.essenty.instancekeeper.getOrCreate
import org.junit.Assert.assertEquals
import org.junit.Test
import productdetails.childconfig.ProductComponentImpl
import testing.JobStart

/** From the start: a burger tapped on the home opens its card; with extra cheese its add-to-cart button (with the price) puts it in the cart and the card closes. */
class ProductJobTest : JobStart() {
    @Test
    fun addsAProductWithAModifier() {
        val home = home()
        val menu = home.viewModel
        fun shown() = menu.state.value.menuItems.filterIsInstance<ProductRow>().flatMap { it.products }.filterIsInstance<Product>()
        waitFor { shown().any { it.uuid == "pr-201" } }
        home.menuStackHandler(shown().first { it.uuid == "pr-201" })

        val product = screen<ProductComponentImpl>()
        val card = product.childStack.value.active.instance as ProductModifiersComponent
        val model = card.instanceKeeper.getOrCreate<ProductScreenViewModel> { error("the card keeps its view model") }
        waitFor { model.uiState.value.product != null }
        shows("Бургер классический")
        val extras = model.uiState.value.product!!.modifierGroups.single()
        model.onCommonModifierChanged(extras, extras.modifiers.filter { it.uuid == "m-cheese" })
        tap("Add to cart 350")

        assertEquals(home, screen<app.home.HomeComponentImpl>())
        waitFor { home.cartWidget.viewModel.uiState.value.productsCount == 1 }
        assertEquals(350f + 70f, home.cartWidget.viewModel.uiState.value.totalCost)
    }
}
