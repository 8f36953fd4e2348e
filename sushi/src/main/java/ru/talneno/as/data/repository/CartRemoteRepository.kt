/*
 * Forwards add, fetch and update cart calls to the cart API and returns its cart response
 * unchanged, with no caching or local storage.
 */
package ru.talneno.`as`.data.repository

import javax.inject.Inject

import ru.talneno.`as`.data.entities.remote.request.cart.AddToCartRequest
import ru.talneno.`as`.data.entities.remote.request.cart.UpdateCartRequest
import ru.talneno.`as`.data.entities.remote.response.cart.CartResponse
import ru.talneno.`as`.data.remote.api.CartApi

class CartRemoteRepository @Inject constructor(
    private val cartApi: CartApi
) {
    suspend fun addToCart(request: AddToCartRequest): CartResponse {
        return cartApi.addToCart(request)
    }

    suspend fun getCart(): CartResponse {
        return cartApi.getCart()
    }

    suspend fun updateCart(productId: String, position: Int): CartResponse {
        // The position is sent as its decimal string inside the update request, for example 3
        // becomes "3".
        return cartApi.updateCart(UpdateCartRequest(productId, position.toString()))
    }
}
