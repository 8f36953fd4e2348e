/*
 * Retrofit calls that read content under /old/v5: promo and news lists, a single item by id, bonus
 * card terms, and the legal and delivery texts. Every reply is wrapped in BaseResponse, and each
 * call suspends until its body is decoded.
 */
package ru.talneno.`as`.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.talneno.`as`.data.entities.remote.response.BaseResponse
import ru.talneno.`as`.data.entities.remote.response.more.GetConditionsResponse
import ru.talneno.`as`.data.entities.remote.response.more.GetLegalDocumentResponse
import ru.talneno.`as`.data.entities.remote.response.more.GetPromoOrNewsResponse
import ru.talneno.`as`.data.entities.remote.response.more.profile.GetBonusCardTermsResponse

interface ContentApi {

  // акции
  @GET("/old/v5/Content/actionsList")
  suspend fun getPromos(): BaseResponse<List<GetPromoOrNewsResponse>>

  // контент по id
  @GET("/old/v5/Content/view")
  suspend fun getPromo(
    @Query("id") id: String
  ): BaseResponse<GetPromoOrNewsResponse>

  // новости
  @GET("/old/v5/Content/newsList")
  suspend fun getNews(): BaseResponse<List<GetPromoOrNewsResponse>>

  /**
   * Takes the same id query as getPromo, but its path differs only in letter case, and its body is
   * decoded as GetBonusCardTermsResponse rather than GetPromoOrNewsResponse.
   */
  @GET("/old/v5/content/view")
  suspend fun getView(@Query("id") id: String): BaseResponse<GetBonusCardTermsResponse>

  // получение публичной оферты
  @GET("/old/v5/Content/publicOffer")
  suspend fun getPublicOffer(): BaseResponse<GetLegalDocumentResponse>

  // получение Лицензионного соглашения
  @GET("/old/v5/Content/LicenseAgreement")
  suspend fun getLicenseAgreement(): BaseResponse<GetLegalDocumentResponse>

  // получение Условия доставки
  @GET("/old/v5/Content/conditions")
  suspend fun getConditions(): BaseResponse<GetConditionsResponse>

}
