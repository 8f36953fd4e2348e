package ru.talneno.`as`.data.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.talneno.`as`.data.entities.remote.request.cart.PrepareRequests
import ru.talneno.`as`.data.entities.remote.response.BaseResponse
import ru.talneno.`as`.data.entities.remote.response.cart.OrderPeriodsDayResponse
import ru.talneno.`as`.data.entities.remote.response.cart.OrderStatusResponse
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareOrderPeriodsResponse

/**
 * The interface mixes styles. preparePeriods and preparePeriodsWithCart use /old/v5 and come
 * wrapped in BaseResponse. The status and periods calls use /new/v1 and return bodies directly.
 */
interface OrdersNewApi {

  @GET("/new/v1/order/status")
  suspend fun getOrderStatusById(
    @Query("id") id: String,
  ): OrderStatusResponse

  /**
   * Sends no id, unlike getOrderStatusById.
   */
  @GET("/new/v1/order/last-status")
  suspend fun getOrderStatus(): OrderStatusResponse

  // получения данных для доставки/самовывоза - по точке с поддержкой периодов выдачи
  @POST("/old/v5/order/preparePeriods")
  suspend fun preparePeriods(
    @Body body: PrepareRequests
  ): BaseResponse<PrepareOrderPeriodsResponse>

  // получения данных для доставки/самовывоза с корзиной - по точке с поддержкой периодов выдачи
  @POST("/old/v5/order/preparePeriodsWithCart")
  suspend fun preparePeriodsWithCart(
    @Body body: PrepareRequests
  ): BaseResponse<PrepareOrderPeriodsResponse>

  // запрос периодов выдачи для точки по её id
  @GET("/new/v1/point/periods-for-order")
  suspend fun getPeriodsForPoint(
    @Query("id") id: String,
  ): List<OrderPeriodsDayResponse>


}
