/*
 * Retrofit calls that read one product by id from /new/v1 and a menu's sections from /old/v5.
 */
package ru.talneno.`as`.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.talneno.`as`.data.entities.remote.response.BaseResponse
import ru.talneno.`as`.data.entities.remote.response.menu.GetMainMenuResponse
import ru.talneno.`as`.data.entities.remote.response.menu.ProductInfoResponse

interface ProductsApi {

  @GET("/new/v1/product/view")
  suspend fun getProduct(
    @Query("id") id : String
  ): ProductInfoResponse

  /**
   * Both include flags default to the string "1", so a call given only menuId sends
   * include_products=1 and include_modifiers=1. The reply is wrapped in BaseResponse.
   */
  @GET("/old/v5/productMenu/list")
  suspend fun getMainMenu(
    @Query("menu_id") menuId: String,
    @Query("include_products") includeProducts: String = "1",
    @Query("include_modifiers") includeModifiers: String = "1",
  ): BaseResponse<List<GetMainMenuResponse>>

}
