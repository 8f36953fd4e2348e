/*
 * Retrofit calls that fetch, add to and update the cart; each suspends and returns the decoded
 * CartResponse body itself, so an HTTP error status is thrown as an exception.
 */
package ru.talneno.`as`.data.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.talneno.`as`.data.entities.remote.request.cart.AddToCartRequest
import ru.talneno.`as`.data.entities.remote.request.cart.UpdateCartRequest
import ru.talneno.`as`.data.entities.remote.response.cart.CartResponse

interface CartApi {

  /**
   * Paths start with a slash, so Retrofit resolves them from the base URL's host root. Each call
   * sends expand=products.product unless the caller passes another value.
   */
  @GET("/new/v1/cart/get")
  suspend fun getCart(
    @Query("expand") expand: String = "products.product",
  ): CartResponse

  @POST("/new/v1/cart/add")
  suspend fun addToCart(
    @Body body: AddToCartRequest,
    @Query("expand") expand: String = "products.product",
  ): CartResponse

  @POST("/new/v1/cart/update")
  suspend fun updateCart(
    @Body body: UpdateCartRequest,
    @Query("expand") expand: String = "products.product",
  ): CartResponse
}
