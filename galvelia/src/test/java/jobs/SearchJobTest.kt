package jobs

import app.components.ScreenComponent
import app.productsearch.ProductSearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.JobStart

/** From the start: the home's search finds the backend's burgers by name; one added from the results is counted there. */
class SearchJobTest : JobStart() {
    @Test
    fun findsProductsByNameAndAddsOne() {
        home().actionInvoker.invoke()
        val search = screen<ScreenComponent>().model as ProductSearchViewModel

        search.onValueChange("бургер")
        waitFor { search.state.value.products != null }
        val found = search.state.value.products!!
        assertEquals(listOf("pr-201", "pr-202", "pr-204"), found.filter { it.title.startsWith("Бургер") }.map { it.uuid })
        shows("Бургер классический — 350.0 ₽", "Бургер острый — 390.0 ₽")

        // The fish burger is on the stop list; the first one that can be had goes to the cart.
        val product = found.first { !it.isInStopList && !it.hasModifiers }
        search.onAddToCartClick(product)
        waitFor { search.state.value.products!!.first { it.uuid == product.uuid }.quantity == 1 }
    }
}
