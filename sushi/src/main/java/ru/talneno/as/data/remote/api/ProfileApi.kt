/*
 * Retrofit calls for the loyalty cabinet: phone login and registration, code confirmation, profile
 * view, update and deletion, addresses, bonus cards, transaction history, paged notifications,
 * push token registration and logout. Calls that return a bare body type throw on an HTTP error
 * status. Calls declared as Response return the status and body for the caller to check. These are
 * code confirmation, marking notifications read, adding a card, push token registration, logout
 * and adding a family member. login and loginBySMS send the same LoginByPhoneRequest to different
 * paths. Several auth actions share AuthActionResponse.
 */
package ru.talneno.`as`.data.remote.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.talneno.`as`.data.entities.remote.request.profile.AddBonusCardRequest
import ru.talneno.`as`.data.entities.remote.request.profile.AddFamilyMemberRequest
import ru.talneno.`as`.data.entities.remote.request.profile.CodeConfirmRequest
import ru.talneno.`as`.data.entities.remote.request.profile.DeleteAddressRequest
import ru.talneno.`as`.data.entities.remote.request.profile.EmptyProfileRequest
import ru.talneno.`as`.data.entities.remote.request.profile.LoginByPhoneRequest
import ru.talneno.`as`.data.entities.remote.request.profile.LogoutRequest
import ru.talneno.`as`.data.entities.remote.request.profile.NotificationsMarkReadRequest
import ru.talneno.`as`.data.entities.remote.request.profile.RegisterByPhoneRequest
import ru.talneno.`as`.data.entities.remote.request.profile.RegisterFCMRequest
import ru.talneno.`as`.data.entities.remote.request.profile.RemoveProfileRequest
import ru.talneno.`as`.data.entities.remote.request.profile.UpdateProfileRequest
import ru.talneno.`as`.data.entities.remote.response.profile.AuthActionResponse
import ru.talneno.`as`.data.entities.remote.response.profile.CodeConfirmResponse
import ru.talneno.`as`.data.entities.remote.response.profile.DeleteAddressResponse
import ru.talneno.`as`.data.entities.remote.response.profile.FullAddressResponse
import ru.talneno.`as`.data.entities.remote.response.profile.NotificationsResponse
import ru.talneno.`as`.data.entities.remote.response.profile.ProfileInfoResponse
import ru.talneno.`as`.data.entities.remote.response.profile.RegisterFCMTokenResponse
import ru.talneno.`as`.data.entities.remote.response.profile.TransactionHistoryResponse

/**
 * The three notification calls take the same paging arguments. The parameter named offset goes out
 * as the page query and limit as per-page, so offset 2 with limit 20 requests page=2&per-page=20.
 * createAddress and updateAddress use FullAddressResponse itself as the request body. searchHouse
 * returns that same type, so a found house can be posted without converting it. addBonusCard reads
 * its body as a String. markNotificationAsRead, logout and addFamilyMember leave their bodies
 * untyped, and only addFamilyMember allows a null body.
 */
interface ProfileApi {

  // Авторизация
  @POST("/new/v1/loyalty/cabinet/token-recovery")
  suspend fun login(@Body data: LoginByPhoneRequest): AuthActionResponse

  // Авторизация
  @POST("/new/v1/loyalty/cabinet/login-by-sms")
  suspend fun loginBySMS(@Body data: LoginByPhoneRequest): AuthActionResponse

  // Регистрация
  @POST("/new/v1/loyalty/cabinet/register")
  suspend fun registration(@Body data: RegisterByPhoneRequest): AuthActionResponse

  // Удаление профиля
  @POST("/new/v1/loyalty/cabinet/profile-delete")
  suspend fun removeProfile(@Body data: RemoveProfileRequest): AuthActionResponse

  // подтверждение кода
  @POST("/new/v1/loyalty/action/confirm")
  suspend fun codeConfirm(@Body data: CodeConfirmRequest): Response<CodeConfirmResponse>

  // добавление нового адреса
  @POST("/new/v1/loyalty/cabinet/address-create")
  suspend fun createAddress(@Body data: FullAddressResponse): FullAddressResponse

  // обновление данных адреса
  @POST("/new/v1/loyalty/cabinet/address-update")
  suspend fun updateAddress(@Body data: FullAddressResponse): FullAddressResponse

  // удаление адреса
  @POST("/new/v1/loyalty/cabinet/address-delete")
  suspend fun deleteAddress(@Body data: DeleteAddressRequest): DeleteAddressResponse

  // просмотр данных профиля
  @GET("/new/v1/loyalty/cabinet/profile-view")
  suspend fun getProfileInfo(): ProfileInfoResponse

  // изменение данных профиля
  @POST("/new/v1/loyalty/cabinet/profile-update")
  suspend fun updateProfile(@Body data: UpdateProfileRequest): ProfileInfoResponse

  // получение всех уведомлений
  @GET("/new/v1/notification/index")
  suspend fun getNotificationsAll(@Query("page") offset: Int, @Query("per-page") limit: Int): List<NotificationsResponse>

  // получение уведомлений типа "Акции"
  @GET("/new/v1/notification/actions")
  suspend fun getNotificationsActions(@Query("page") offset: Int, @Query("per-page") limit: Int): List<NotificationsResponse>

  // получение уведомлений типа "Заказы"
  @GET("/new/v1/notification/orders")
  suspend fun getNotificationsOrders(@Query("page") offset: Int, @Query("per-page") limit: Int): List<NotificationsResponse>

  // отправка статуса просмотра уведомления
  @POST("/new/v1/notification/viewed")
  suspend fun markNotificationAsRead(@Body request: NotificationsMarkReadRequest): Response<Any>

  // добавление новой бонусной карты
  @POST("/new/v1/loyalty/cabinet/add-card")
  suspend fun addBonusCard(@Body data: AddBonusCardRequest): Response<String>

  // запрос повышения бонусной карты
  @POST("/new/v1/loyalty/cabinet/level-up")
  suspend fun bonusCardLevelUp(@Body data: EmptyProfileRequest): AuthActionResponse

  // получение списка транзакций пользователя
  @GET("/new/v1/loyalty/cabinet/transaction-history")
  suspend fun getTransactionHistory(): List<TransactionHistoryResponse>

  // зарегестрировать пользователя для отправки Firebase уведомлений
  @POST("/new/v1/user-device/register")
  suspend fun registerFirebaseToken(@Body request: RegisterFCMRequest): Response<RegisterFCMTokenResponse>

  // Выйти из профиля
  @POST("/new/v1/loyalty/cabinet/logout")
  suspend fun logout(@Body data: LogoutRequest): Response<Any>

  // добавить друга в бонусную карту семейной карты
  @POST("/new/v1/loyalty/cabinet/add-friend")
  suspend fun addFamilyMember(@Body request: AddFamilyMemberRequest): Response<Any?>

}
