/*
 * Serves the locally stored cart as a flow of entities. It stores server cart responses by writing
 * their summary to preferences and their products to the DAO.
 */
package ru.talneno.`as`.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.talneno.`as`.data.entities.local.CartEntity
import ru.talneno.`as`.data.entities.remote.response.cart.CartResponse
import ru.talneno.`as`.data.local.dao.CartDao
import ru.talneno.`as`.domain.converters.toCartEntity
import ru.talneno.`as`.domain.converters.toCartInfo

class CartRepository @Inject constructor(
    val cartDao: CartDao,
    private val preferencesRepository: PreferencesRepository
) {
    fun getCart(): Flow<List<CartEntity>> = cartDao.get()

    suspend fun saveCart(response: CartResponse) {
        preferencesRepository.saveCartInfo(response.toCartInfo())
        // A response without a product list replaces the stored cart with an empty list, clearing
        // it.
        cartDao.replaceAll(response.products?.map { it.toCartEntity() } ?: listOf())
    }

    suspend fun setupProductsOnStop(ids: List<Long>) {
        cartDao.setOnStop(ids)
    }
}
