/*
 * Loads one top-level node's catalogue: the node's subcategories are fetched only when the node
 * reports having some, then each category's products are loaded concurrently through
 * ProductListLoader. The result pairs the node with a map from each category to its products,
 * which CategoryMapLoader merges into the full catalogue.
 */
package app.catalog2

import app.model.menu.Product
import category.Category
import category.CategoryNode
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class CategoryTreeLoader(
    private val category: CategoryNode,
    private val repository: CategoryRepository
) {
    suspend fun load(): Pair<CategoryNode, Map<Category, List<Product>>> {
        // Only one level is requested: the subcategories' own hasSubcategory flags are copied but
        // never followed.
        val remoteCategories = if (category.hasSubcategory) {
            repository.api.loadCategories(category.id)
        } else {
            null
        }

        // Without subcategories the node itself is loaded as the only category
        val subcategories =
            remoteCategories?.map {
                Category(
                    id = it.id,
                    name = it.name,
                    _slug = it.slug,
                    _icon = it.icon,
                    _hasSubcategory = it.hasSubcategory,
                    _categoryNode = category
                )
            }
            ?: listOf(
                Category(
                    id = category.id,
                    name = category.name,
                    _slug = category.slug,
                    _icon = category.icon,
                    _hasSubcategory = category.hasSubcategory,
                    _categoryNode = category
                )
            )

        // A failing product load cancels its sibling loads, and the exception propagates up to the
        // catch in CategoryMapLoader.
        return coroutineScope {
            subcategories
                .map { async { ProductListLoader(it, repository).load() } }
                .awaitAll()
        }.run {
            Pair(
                category,
                this.toMap()
            )
        }
    }
}
