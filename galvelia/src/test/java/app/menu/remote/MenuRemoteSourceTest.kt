package app.menu.remote

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.Backend

/** The menu as the home screen loads it: categories, then the products of a category, from the backend. */
class MenuRemoteSourceTest : Backend() {
    @Test
    fun loadsCategoriesThenTheProductsOfOne() = runBlocking {
        val menu = MenuRemoteSource(cache)

        val categories = menu.loadCategories(null)
        assertTrue(categories.isNotEmpty())
        val leaf = categories.first { !it.hasSubcategory }
        val products = menu.loadProducts(leaf.id)
        assertTrue(products.all { it.title.isNotEmpty() } && products.any { it.price > 0 })
    }
}
