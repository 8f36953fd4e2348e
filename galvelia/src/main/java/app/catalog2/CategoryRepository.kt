/*
 * Wraps the menu remote source for the catalogue loaders and holds the last built category map.
 * getCategories returns that cached map unless refresh is set; otherwise it runs
 * CategoryMapLoader, which writes the cache itself on success.
 */
package app.catalog2

import app.menu.remote.MenuRemoteSource
import app.menu.remote.ProductRemote
import app.model.menu.Product
import catalog.CategoriesProvider
import category.Category
import category.CategoryNode
import network.NotFoundException

internal class CategoryRepository(
    val api: MenuRemoteSource
) : CategoriesProvider {
    var categoryCache: Map<CategoryNode, Map<Category, List<Product>>>? = null

    suspend fun loadSubcategories(id: Int): List<ProductRemote> {
        return try {
            api.loadProducts(id)
        } catch (e: Exception) {
            // The server reports an empty product list as an error
            if (e is NotFoundException || e.message?.contains("Продукты не найдены", true) == true) {
                emptyList()
            } else {
                throw e
            }
        }
    }

    suspend fun getCategories(
        refresh: Boolean
    ): Result<Map<CategoryNode, Map<Category, List<Product>>>> {
        // Clearing first means a refresh always reaches the loader, and a failed refresh leaves
        // the cache empty rather than stale.
        if (refresh) categoryCache = null

        // Read into a local so the null check can smart-cast a mutable property.
        val cached = categoryCache

        if (cached != null) return Result.success(cached)

        return CategoryMapLoader(this).load()
    }
}
