package jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import testing.JobStart

/**
 * From the start: the home shows the chosen cafe and the backend's menu under its tabs; a tab brings its products into
 * view; a product added there is counted on the menu and in the cart widget.
 */
class HomeJobTest : JobStart() {
    @Test
    fun showsTheMenuAndAddsToTheCart() {
        val menu = home().viewModel
        waitFor { menu.state.value.categoryTabs.isNotEmpty() && !menu.state.value.isLoading }
        // The backend's top categories (galvelia-data.json), drinks with their two subcategories.
        assertEquals(listOf("Холодные", "Горячие"), menu.state.value.categoryTabs[2].subcategories.map { it.name })
        shows("Галвелия на Центральной", "Пицца", "Бургеры", "Напитки") // the address line: the chosen cafe

        tap("Напитки")
        shows("Морс клюквенный 0,5 л")
        // The cold drink has no modifiers: its button puts it in the cart, where + counts it up.
        tap("В корзину")
        shows("1")
        tap("+")
        shows("2")
        tap("+")
        shows("3")
        val widget = home().cartWidget.viewModel
        waitFor { widget.uiState.value.productsCount == 3 }
        assertEquals(120f * 3, widget.uiState.value.totalCost)
        assertEquals(true, widget.uiState.value.delivery?.deliveryTime?.isNotEmpty())
    }

    @Test
    fun aTabBringsItsProductsIntoView() {
        shows("Пицца Маргарита 30 см")
        assertFalse("Бургер острый" in texts())

        tap("Бургеры")
        shows("Бургер классический", "Бургер острый")
        assertFalse("Пицца Маргарита 30 см" in texts())
    }
}
