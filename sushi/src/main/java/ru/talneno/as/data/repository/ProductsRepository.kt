/*
 * Gives callers one entry point to menu and product data. It fetches the main menu for a city and
 * single product details from the remote API, and stores or queries the menu, products and
 * favorite flags in the local database. API calls and database calls stay separate: nothing here
 * writes a fetched response into the database, so callers must map results to local models and
 * pass them to saveMainMenu or addProducts.
 */
package ru.talneno.`as`.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.talneno.`as`.data.entities.local.MenuLocalModel
import ru.talneno.`as`.data.entities.local.ProductEntity
import ru.talneno.`as`.data.entities.local.ProductLocalModel
import ru.talneno.`as`.data.entities.remote.response.BaseResponse
import ru.talneno.`as`.data.entities.remote.response.menu.GetMainMenuResponse
import ru.talneno.`as`.data.entities.remote.response.menu.ProductInfoResponse
import ru.talneno.`as`.data.local.dao.MenuDao
import ru.talneno.`as`.data.remote.api.ProductsApi

class ProductsRepository @Inject constructor(
    val productsApi: ProductsApi,
    val menuDao: MenuDao
) {
    /**
     * Not suspend, because it only hands back the DAO's flow, which does its work when collected.
     */
    fun getSavedMenuFlow(): Flow<List<MenuLocalModel>> = menuDao.getMenuFlow()

    suspend fun getMainMenu(cityId: String): BaseResponse<List<GetMainMenuResponse>> = productsApi.getMainMenu(cityId)

    suspend fun addProducts(products: List<ProductEntity>) {
        menuDao.insertProducts(products)
    }

    suspend fun getProductInfo(productId: String): ProductInfoResponse {
        return productsApi.getProduct(productId)
    }

    suspend fun getSavedMenu(): List<MenuLocalModel> {
        return menuDao.getMenu()
    }

    suspend fun getAllLocalProducts(): List<ProductLocalModel> {
        return menuDao.getProducts()
    }

    suspend fun getLocalProductsByCategoryId(categoryId: Long): List<ProductLocalModel> {
        return menuDao.getLocalProductsByCategoryId(categoryId)
    }

    /**
     * Takes one product id, while the list variant below sends every id to the DAO in one call
     * with the same flag.
     */
    suspend fun updateFavoriteProductsState(productId: Long, isFavorite: Boolean) {
        menuDao.updateFavoriteProductState(productId, isFavorite)
    }

    suspend fun updateFavoriteProductState(productIds: List<Long>, isFavorite: Boolean) {
        menuDao.updateFavoriteProductsState(
            productIds,
            isFavorite
        )
    }

    suspend fun unselectAllFavoriteProducts() {
        menuDao.unselectAllFavoriteProducts()
    }

    suspend fun saveMainMenu(menu: List<MenuLocalModel>) {
        menuDao.replaceAllMenu(menu)
    }
}
