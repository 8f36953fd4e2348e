/*
 * Builds the whole catalogue: top-level nodes are fetched, each node's tree is loaded concurrently
 * by CategoryTreeLoader, and the combined map is cached in the repository and returned. Failures
 * other than cancellation become a failed Result and leave the cache unset.
 */
package app.catalog2

import app.model.menu.Product
import category.Category
import category.CategoryNode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class CategoryMapLoader(
    private val repository: CategoryRepository
) {
    suspend fun load(): Result<Map<CategoryNode, Map<Category, List<Product>>>> = coroutineScope {
        try {
            val categoryNodeMap = repository.api.loadCategories(null).map {
                CategoryNode(
                    id = it.id,
                    name = it.name,
                    _slug = it.slug,
                    _icon = it.icon,
                    _hasSubcategory = it.hasSubcategory
                )
            }

            // If any tree load throws, awaitAll rethrows it and coroutineScope cancels the other
            // tree loads still running.
            categoryNodeMap
                .map { async { CategoryTreeLoader(it, repository).load() } }
                .awaitAll()
                .run {
                    toMap()
                }.also {
                    repository.categoryCache = it
                }.run {
                    Result.success(this)
                }
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller sees it as cancellation rather than as an
            // ordinary failed Result.
            if (e is CancellationException) throw e
            else Result.failure(e)
        }
    }
}
