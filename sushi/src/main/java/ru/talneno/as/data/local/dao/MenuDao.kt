/*
 * Caches the menu locally in Room as categories with their products, and each product's badges and
 * tags. A full refresh goes through replaceAllMenu. It empties all four tables through clearAll,
 * then insertMenu and insertProductsModel flatten the nested models into lists for the bulk
 * inserts, all in one transaction. Favorite flags are stored on product rows and are changed in
 * place by the update queries.
 */
package ru.talneno.`as`.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.talneno.`as`.data.entities.local.BadgeEntity
import ru.talneno.`as`.data.entities.local.CategoryProductsEntity
import ru.talneno.`as`.data.entities.local.MenuLocalModel
import ru.talneno.`as`.data.entities.local.ProductEntity
import ru.talneno.`as`.data.entities.local.ProductLocalModel
import ru.talneno.`as`.data.entities.local.ProductTagEntity

@Dao
interface MenuDao {
    @Transaction
    @Query("SELECT * FROM categoryproductsentity")
    suspend fun getMenu(): List<MenuLocalModel>

    @Transaction
    @Query("SELECT * FROM productentity")
    suspend fun getProducts(): List<ProductLocalModel>

    /**
     * Room runs this query again and emits a new list whenever the tables it watches change, so a
     * replaceAllMenu produces one new emission after it commits.
     */
    @Transaction
    @Query("SELECT * FROM categoryproductsentity")
    fun getMenuFlow(): Flow<List<MenuLocalModel>>

    @Transaction
    suspend fun replaceAllMenu(menu: List<MenuLocalModel>) {
        clearAll()
        insertMenu(menu)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(categories: List<CategoryProductsEntity>)

    @Query("DELETE FROM productentity")
    suspend fun clearProducts()

    @Query("DELETE FROM producttagentity")
    suspend fun clearTags()

    @Query("DELETE FROM badgeentity")
    suspend fun clearBadges()

    @Query("DELETE FROM categoryproductsentity")
    suspend fun clearCategories()

    @Query("SELECT * FROM productentity WHERE category_id_in_product = :id")
    suspend fun getLocalProductsByCategoryId(id: Long): List<ProductLocalModel>

    @Transaction
    suspend fun clearAll() {
        clearCategories()
        clearProducts()
        clearBadges()
        clearTags()
    }

    /**
     * Splits each MenuLocalModel into its category and its product models. With an empty menu both
     * lists stay empty and nothing is written.
     */
    suspend fun insertMenu(menu: List<MenuLocalModel>) {
        val categories = mutableListOf<CategoryProductsEntity>()
        val products = mutableListOf<ProductLocalModel>()
        menu.forEach {
            categories.add(it.category)
            products.addAll(it.products)
        }
        insertCategories(categories)
        insertProductsModel(products)
    }

    /**
     * Flattens the product models into product, badge and tag rows before the bulk inserts.
     */
    suspend fun insertProductsModel(products: List<ProductLocalModel>) {
        val mainProduct = mutableListOf<ProductEntity>()
        val badges = mutableListOf<BadgeEntity>()
        val tags = mutableListOf<ProductTagEntity>()
        products.forEach {
            mainProduct.add(it.productEntity)
            badges.addAll(it.badge)
            tags.addAll(it.productTags)
        }
        insertProducts(mainProduct)
        insertBadges(badges)
        insertTags(tags)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProducts(data: List<ProductEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBadges(badges: List<BadgeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTags(tags: List<ProductTagEntity>)


    @Query("SELECT * FROM productentity WHERE isFavorite = true")
    suspend fun getFavoriteProducts(): List<ProductLocalModel>

    @Query("UPDATE productentity SET isFavorite = :isFavorite WHERE product_id IN (:idList)")
    suspend fun updateFavoriteProductsState(idList: List<Long>, isFavorite: Boolean)

    @Query("UPDATE productentity SET isFavorite = :isFavorite WHERE product_id = :id")
    suspend fun updateFavoriteProductState(id: Long, isFavorite: Boolean)

    /**
     * With the default false, rows where isFavorite is currently true are set to false, which
     * clears every favorite. Passing true marks every non-favorite product instead.
     */
    @Query("UPDATE productentity SET isFavorite = :newIsFavorite WHERE isFavorite = NOT :newIsFavorite")
    suspend fun unselectAllFavoriteProducts(newIsFavorite: Boolean = false)
}
