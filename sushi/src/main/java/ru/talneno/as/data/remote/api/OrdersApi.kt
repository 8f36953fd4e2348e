/*
 * Retrofit calls under /old/v5 for preparing delivery or pickup data, creating orders, resending a
 * confirmation code, finding a product's analog and reading current orders. All five POST calls
 * take the same PrepareRequests body. Prepare and create each come as a plain call and a WithCart
 * call. Every reply is wrapped in BaseResponse.
 */
package ru.talneno.`as`.data.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.talneno.`as`.data.entities.remote.request.cart.PrepareRequests
import ru.talneno.`as`.data.entities.remote.response.BaseResponse
import ru.talneno.`as`.data.entities.remote.response.cart.CurrentOrderResponse
import ru.talneno.`as`.data.entities.remote.response.cart.OrderCreatedResponse
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.data.entities.remote.response.menu.GetMainMenuResponse

/**
 * getAnalogForProductById reuses the menu's ProductResponse type, so analogs decode exactly like
 * menu products. It sends pointId as a string and productId as a Long. resendCode declares
 * BaseResponse<Any>, so callers get its payload with no fixed type.
 */
interface OrdersApi {

  // Получение данных для доставки/самовывоза.
  @POST("/old/v5/order/prepare")
  suspend fun prepare(
    @Body body: PrepareRequests,
  ): BaseResponse<PrepareResponse>

  // Получение данных для доставки/самовывоза с корзиной.
  @POST("/old/v5/order/prepareWithCart")
  suspend fun prepareWithCart(
    @Body body: PrepareRequests,
  ): BaseResponse<PrepareResponse>

  // Создание заказа.
  @POST("/old/v5/order/create")
  suspend fun orderCreate(
    @Body body: PrepareRequests,
  ): BaseResponse<OrderCreatedResponse>

  // Создание заказа с корзиной
  @POST("/old/v5/order/createWithCart")
  suspend fun createWithCart(
    @Body body: PrepareRequests,
  ): BaseResponse<OrderCreatedResponse>

  // получение аналога товара по его id
  @GET("/old/v5/order/analog")
  suspend fun getAnalogForProductById(
    @Query("pointId") pointId: String,
    @Query("productId") productId: Long
  ): BaseResponse<List<GetMainMenuResponse.ProductResponse>>

  // Повторная отправка кода подтверждения.
  @POST("/old/v5/order/resendCode")
  suspend fun resendCode(
    @Body body: PrepareRequests
  ): BaseResponse<Any>

  // Получение активных заказов пользователя
  @GET("/old/v5/order/current")
  suspend fun getCurrentOrder(): BaseResponse<CurrentOrderResponse>

}
