/*
 * Persists app state across launches: auth tokens, customer id, push-token data, the selected city
 * and a cart snapshot in Jetpack DataStore, plus the IP and theme in SharedPreferences. Readers
 * either return a Flow that re-emits on every DataStore change, or are suspend one-shot reads that
 * take the current snapshot with firstOrNull. Compound values are split over separate keys, with
 * numbers as strings and lists as a joined string or Gson JSON. Each group is saved or cleared in
 * one edit transaction. The selected city also pulls social links from SocLinksDao on every
 * emission.
 */
package ru.talneno.`as`.data.repository

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import ru.talneno.`as`.data.entities.local.CartInfo
import ru.talneno.`as`.data.local.dao.SocLinksDao
import ru.talneno.`as`.domain.data.models.common.cities.CityModel
import ru.talneno.`as`.domain.data.models.more.Themes
import ru.talneno.`as`.domain.data.models.profile.AccessTokenData
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerPaymentTypeModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerPaymentTypeModelDecorator
import ru.talneno.`as`.presentation.models.more.RecyclerSocialLinkModel
import ru.talneno.`as`.presentation.models.push.PushTokenProvider

/**
 * The preferencesDataStore delegate holds one DataStore per process for this file name, so every
 * Context.dataStore access returns the same instance.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = PreferencesRepository.PREFERENCES_NAME)

@Singleton
class PreferencesRepository @Inject constructor(
    @ApplicationContext appContext: Context,
    private val socLinksDao: SocLinksDao,
) {

    val dataStore: DataStore<Preferences> = appContext.dataStore

    // Uses the same name as the DataStore but is a separate file, so the IP and theme written here
    // are never visible through dataStore.
    private val sharedPreferences = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    // Emits null while the flag has never been written, then the stored value on each DataStore
    // change.
    fun isNeedToLogout(): Flow<Boolean?> {
        return dataStore.data.map { it[NEED_TO_LOGOUT] }
    }

    // Получение токена из DataStore
    fun getTokenFromDataStore(): Flow<String?> {
        // ACCESS_TOKEN is a different key from AUTH_ACCESS_TOKEN, which the token-data methods and
        // isUserAuthorized use.
        return dataStore.data.map { it[ACCESS_TOKEN] }
    }

    suspend fun saveToken(token: String) {
        dataStore.edit { it[ACCESS_TOKEN] = token }
    }

    suspend fun clearToken() {
        dataStore.edit { it.remove(ACCESS_TOKEN) }
    }

    // firstOrNull takes the current snapshot and stops collecting; the result is null when the id
    // was never saved.
    suspend fun getCustomerId(): String? {
        return dataStore.data.map { it[CUSTOMER_ID] }.firstOrNull()
    }

    suspend fun saveCustomerId(customerId: String) {
        dataStore.edit { it[CUSTOMER_ID] = customerId }
    }

    // Missing strings become empty, and missing or unparsable expiry values become 0. For example,
    // a stored "3600" reads back as 3600L and "abc" reads back as 0.
    suspend fun getAccessTokenData(): AccessTokenData? {
        return dataStore.data
            .map { preferences ->
                AccessTokenData(
                    accessToken = preferences[AUTH_ACCESS_TOKEN].orEmpty(),
                    accessTokenExpiredAt = preferences[AUTH_ACCESS_TOKEN_EXPIRED]?.toLongOrNull() ?: 0,
                    refreshToken = preferences[AUTH_REFRESH_TOKEN].orEmpty(),
                    refreshTokenExpiredAt = preferences[AUTH_REFRESH_TOKEN_EXPIRED]?.toLongOrNull() ?: 0,
                    tokenType = preferences[AUTH_TOKEN_TYPE].orEmpty(),
                )
            }
            .firstOrNull()
    }

    // All five fields change in one transaction, so readers never see a mix of old and new tokens.
    // Expiry longs are stored as strings, for example 3600L becomes "3600".
    suspend fun saveAccessTokenData(accessTokenData: AccessTokenData) {
        dataStore.edit {
            it[AUTH_ACCESS_TOKEN] = accessTokenData.accessToken
            it[AUTH_ACCESS_TOKEN_EXPIRED] = accessTokenData.accessTokenExpiredAt.toString()
            it[AUTH_REFRESH_TOKEN] = accessTokenData.refreshToken
            it[AUTH_REFRESH_TOKEN_EXPIRED] = accessTokenData.refreshTokenExpiredAt.toString()
            it[AUTH_TOKEN_TYPE] = accessTokenData.tokenType
        }
    }

    // Removes the same five keys in one transaction, after which isUserAuthorized returns false.
    suspend fun clearAccessTokenData() {
        dataStore.edit {
            it.remove(AUTH_ACCESS_TOKEN)
            it.remove(AUTH_ACCESS_TOKEN_EXPIRED)
            it.remove(AUTH_REFRESH_TOKEN)
            it.remove(AUTH_REFRESH_TOKEN_EXPIRED)
            it.remove(AUTH_TOKEN_TYPE)
        }
    }

    // A stored empty string is reported as null, the same as a missing value.
    suspend fun getFCMUUID(): String? {
        return dataStore.data.map { it[FCM_UUID] }
            .firstOrNull()
            ?.let { if (it.isNotEmpty()) it else null }
    }

    suspend fun saveFCMUUID(fcmUUID: String) {
        dataStore.edit { it[FCM_UUID] = fcmUUID }
    }

    suspend fun getFCMToken(): String? {
        return dataStore.data.map { it[FCM_TOKEN] }
            .firstOrNull()
    }

    // Uses let rather than ?.let, so a missing value still reaches fromName as a null name.
    suspend fun getFCMTokenProvider(): PushTokenProvider? {
        return dataStore.data.map { it[FCM_TOKEN_PROVIDER] }
            .firstOrNull()
            .let { PushTokenProvider.fromName(name = it) }
    }

    suspend fun saveFCMToken(fcmToken: String) {
        dataStore.edit { it[FCM_TOKEN] = fcmToken }
    }

    suspend fun saveFCMTokenProvider(fcmTokenProvider: PushTokenProvider) {
        // Stores the enum name, which getFCMTokenProvider passes back through
        // PushTokenProvider.fromName.
        dataStore.edit { it[FCM_TOKEN_PROVIDER] = fcmTokenProvider.name }
    }

    suspend fun getLastTimeShowedPushDialog(): Long? {
        return dataStore.data.map { it[LAST_TIME_SHOWED_PUSH_DIALOG] }
            .firstOrNull()
    }

    suspend fun saveLastTimeShowedPushDialog(lastTimeShowedPushDialog: Long) {
        dataStore.edit { it[LAST_TIME_SHOWED_PUSH_DIALOG] = lastTimeShowedPushDialog }
    }

    // Reads the menu id that saveSelectedCity writes, without building the whole CityModel.
    suspend fun getProductMenuId(): String? {
        return dataStore.data.map { it[SELECTED_CITY_MENU_ID] }
            .firstOrNull()
    }

    // Always emits a CityModel, even when nothing is saved: id 0, empty name, menu id and lists,
    // and false flags. The links are queried from socLinksDao again on every emission.
    fun getSelectedCity(): Flow<CityModel> {
        return dataStore.data.map { preferences ->
            val paymentTypes = Gson().fromJson(
                preferences[SELECTED_CITY_PAYMENT_TYPES],
                RecyclerPaymentTypeModelDecorator::class.java
            )?.types.orEmpty()
            CityModel(
                id = preferences[SELECTED_CITY_ID]?.toLongOrNull() ?: 0L,
                city = preferences[SELECTED_CITY_NAME].orEmpty(),
                menuId = preferences[SELECTED_CITY_MENU_ID].orEmpty(),
                phones = preferences[SELECTED_CITY_PHONES]
                    ?.split(SELECTED_CITY_PHONES_SEPARATOR)
                    .orEmpty(),
                contactlessDelivery = preferences[SELECTED_CITY_CONTACTLESS_DELIVERY] ?: false,
                peopleWithSpecialNeeds = preferences[SELECTED_CITY_PEOPLE_WITH_SPECIAL_NEEDS] ?: false,
                paymentTypes = paymentTypes,
                links = socLinksDao.get().map { RecyclerSocialLinkModel(it.id, it.imageBlackUrl, it.imageWhiteUrl, it.linkUrl.orEmpty()) },
            )
        }
    }

    suspend fun saveSelectedCity(
        cityId: Long,
        cityName: String,
        menuId: String,
        phones: List<String>,
        contactlessDelivery: Boolean,
        peopleWithSpecialNeeds: Boolean,
        paymentTypes: List<RecyclerPaymentTypeModel>,
    ) {
        // The list is wrapped in the decorator class so Gson has a concrete type to deserialize it
        // back into in getSelectedCity.
        val paymentTypesJson = Gson().toJson(RecyclerPaymentTypeModelDecorator(types = paymentTypes))
        // All city fields are written in one transaction, so getSelectedCity collectors get a
        // single consistent update.
        dataStore.edit {
            it[SELECTED_CITY_MENU_ID] = menuId.toString()
            it[SELECTED_CITY_NAME] = cityName
            it[SELECTED_CITY_ID] = cityId.toString()
            it[SELECTED_CITY_PHONES] = phones.joinToString(SELECTED_CITY_PHONES_SEPARATOR)
            it[SELECTED_CITY_PAYMENT_TYPES] = paymentTypesJson
            it[SELECTED_CITY_CONTACTLESS_DELIVERY] = contactlessDelivery
            it[SELECTED_CITY_PEOPLE_WITH_SPECIAL_NEEDS] = peopleWithSpecialNeeds
        }
    }

    suspend fun clearSelectedCity() {
        dataStore.edit {
            it.remove(SELECTED_CITY_ID)
            it.remove(SELECTED_CITY_NAME)
            it.remove(SELECTED_CITY_MENU_ID)
            it.remove(SELECTED_CITY_PHONES)
            it.remove(SELECTED_CITY_PAYMENT_TYPES)
            it.remove(SELECTED_CITY_CONTACTLESS_DELIVERY)
            it.remove(SELECTED_CITY_PEOPLE_WITH_SPECIAL_NEEDS)
        }
    }

    // Returns true only when AUTH_ACCESS_TOKEN exists and is non-empty. The ACCESS_TOKEN key is
    // not checked.
    suspend fun isUserAuthorized(): Boolean {
        return !dataStore.data.map { it[AUTH_ACCESS_TOKEN] }
            .firstOrNull()
            .isNullOrEmpty()
    }

    // Returns an empty string rather than null when no IP was saved.
    fun getIp(): String? {
        return sharedPreferences
            .getString(CURRENT_IP, "")
    }

    fun saveIp(ip: String?) {
        // A null ip leaves the previously stored value untouched. apply writes asynchronously.
        ip?.let {
            sharedPreferences.edit()
                .putString(CURRENT_IP, ip)
                .apply()
        }
    }

    fun saveTheme(
        theme: Themes
    ) {
        sharedPreferences.edit()
            .putString(CURRENT_THEME, theme.name)
            .apply()
    }

    // Reads the stored enum name. If it is absent or fromName yields null, the theme falls back to
    // Themes.DEVICE.
    val theme: Themes get() {
        return sharedPreferences
            .getString(CURRENT_THEME, "")
            ?.let { Themes.fromName(name = it) }
            ?: Themes.DEVICE
    }

    // Deserializes the JSON from saveCartInfo; the result is null when the key is missing.
    suspend fun getCartInfo(): CartInfo? {
        return dataStore.data.firstOrNull()
            ?.get(CART_INFO)
            ?.let { Gson().fromJson(it, CartInfo::class.java) }
    }

    suspend fun saveCartInfo(cartInfo: CartInfo?) {
        // Gson writes a null cartInfo as the string "null", which getCartInfo parses back to null.
        val cartInfoJson = Gson().toJson(cartInfo)
        dataStore.edit { it[CART_INFO] = cartInfoJson }
    }

    // The key names are the on-disk names, so renaming one makes previously stored values
    // unreadable under the new key.
    companion object {
        const val PREFERENCES_NAME = "sushi_preferences"

        val CUSTOMER_ID = stringPreferencesKey("customer_id")
        val ACCESS_TOKEN = stringPreferencesKey("access_token")
        val FCM_UUID = stringPreferencesKey("fcm_uuid")
        val FCM_TOKEN = stringPreferencesKey("fcm_token")
        val FCM_TOKEN_PROVIDER = stringPreferencesKey("fcm_token_provider")
        val SELECTED_CITY_ID = stringPreferencesKey("selected_city_id")
        val SELECTED_CITY_NAME = stringPreferencesKey("selected_city_name")
        val SELECTED_CITY_MENU_ID = stringPreferencesKey("selected_city_product_menu_id")
        val SELECTED_CITY_PHONES = stringPreferencesKey("selected_city_phones")
        val SELECTED_CITY_PAYMENT_TYPES = stringPreferencesKey("selected_city_payment_types")
        val SELECTED_CITY_CONTACTLESS_DELIVERY = booleanPreferencesKey("contactless_delivery")
        val SELECTED_CITY_PEOPLE_WITH_SPECIAL_NEEDS = booleanPreferencesKey("people_with_special_needs")
        val AUTH_ACCESS_TOKEN = stringPreferencesKey("auth_access_token")
        val AUTH_ACCESS_TOKEN_EXPIRED = stringPreferencesKey("auth_access_token_expired")
        val AUTH_REFRESH_TOKEN = stringPreferencesKey("auth_refresh_token")
        val AUTH_REFRESH_TOKEN_EXPIRED = stringPreferencesKey("auth_refresh_token_expired")
        val AUTH_TOKEN_TYPE = stringPreferencesKey("auth_token_type")

        val SELECTED_CITY_SOCIAL_VK = stringPreferencesKey("social_link_vk")
        val SELECTED_CITY_SOCIAL_INST = stringPreferencesKey("social_link_instagram")
        val SELECTED_CITY_SOCIAL_YOUTUBE = stringPreferencesKey("social_link_youtube")

        val LAST_TIME_SHOWED_PUSH_DIALOG = longPreferencesKey("last_time_showed_push_dialog")

        val CART_INFO = stringPreferencesKey("cart_info")

        val NEED_TO_LOGOUT = booleanPreferencesKey("need_to_logout")

        const val CURRENT_IP = "current_ip"
        const val CURRENT_THEME = "current_theme"


        /**
         * This character must not appear inside a phone number, because saveSelectedCity joins the
         * phones on it and getSelectedCity splits them on it.
         */
        const val SELECTED_CITY_PHONES_SEPARATOR = "$"
    }

}
