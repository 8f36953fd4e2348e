/*
 * Fetches one category's products through the repository and converts each remote record into a
 * Product, returning the category paired with its list; CategoryTreeLoader runs one of these per
 * category in parallel.
 */
package app.catalog2

import app.model.menu.CardType
import app.model.menu.Product
import app.ui.util.LazyFactory
import category.Category

internal class ProductListLoader(
    private val category: Category,
    private val repository: CategoryRepository
) {
    /**
     * Pairs the category with its products so the caller can turn the results into a
     * category-to-products map.
     */
    suspend fun load(): Pair<Category, List<Product>> {
        // loadSubcategories turns a not-found error into an empty list, so a category without
        // products yields an empty list here, while any other error propagates and cancels the
        // sibling loads.
        val products = repository.loadSubcategories(category.id).map { remote ->
            val spiciness = remote.spiciness ?: 0
            val cardType: CardType = LazyFactory.getSubcategoryProductById(remote.cardType)
            val badge = remote.badge ?: ""

            // Missing spiciness and badge values fall back to 0 and an empty string before
            // construction, so Product receives non-null values for both.
            Product(
                uuid = remote.uuid,
                title = remote.title,
                description = remote.description,
                price = remote.price,
                oldPrice = remote.oldPrice,
                weight = remote.weight,
                calorie = remote.calorie,
                joule = remote.joule,
                protein = remote.protein,
                fat = remote.fat,
                carbohydrate = remote.carbohydrate,
                spiciness = spiciness,
                imageUrl = remote.imageUrl,
                cardType = cardType,
                badge = badge,
                isInStopList = remote.isInStopList,
                hasModifiers = remote.hasModifiers,
                0
            )
        }

        return Pair(
            category,
            products
        )
    }
}
