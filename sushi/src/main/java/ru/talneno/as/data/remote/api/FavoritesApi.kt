/*
 * Retrofit calls for the user's favorites: list them, or flip one product's favorite state by its
 * numeric id, which is sent as the productId query. Both replies come wrapped in BaseResponse.
 */
package ru.talneno.`as`.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.talneno.`as`.data.entities.remote.response.BaseResponse
import ru.talneno.`as`.data.entities.remote.response.more.favorite.FavoriteResponse
import ru.talneno.`as`.data.entities.remote.response.more.favorite.FavoriteToggleResponse

interface FavoritesApi {

  // получение списка товаров в избранном
  @GET("/old/v5/userfavorites/list")
  suspend fun getFavorites (): BaseResponse<List<FavoriteResponse>>

  // Добавить\удалить(переключить) товар из избранного
  @GET("/old/v5/userfavorites/toggle")
  suspend fun toggleFavoriteState(
    @Query("productId") productId: Long): BaseResponse<FavoriteToggleResponse>

}
