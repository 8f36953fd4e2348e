package app.productsearch

import app.settings.SettingsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.Backend
import java.time.Duration

/** Product search: typed text finds the backend's products; one added from the results is counted there. */
class ProductSearchTest : Backend() {
    // The search waits for a pause in typing (a delay on the main looper's clock).
    override val step: Duration = Duration.ofMillis(10)

    @Test
    fun findsProductsAndAddsOneToTheCart() {
        val search = ProductSearchViewModel(cart, errors, SettingsProvider(cache))

        search.onValueChange("бургер")
        waitFor { search.state.value.products != null }
        val found = search.state.value.products!!
        assertEquals(listOf("pr-201", "pr-202", "pr-204"), found.filter { it.title.startsWith("Бургер") }.map { it.uuid })

        // The fish burger is on the stop list; the first one that can be had goes to the cart.
        val product = found.first { !it.isInStopList && !it.hasModifiers }
        search.onAddToCartClick(product)
        waitFor { search.state.value.products!!.first { it.uuid == product.uuid }.quantity == 1 }
        assertEquals(product.uuid, cart.state.value!!.items.single().productUuid)
    }
}
