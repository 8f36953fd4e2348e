/*
 * Gives the app one entry point for account, address, bonus card, family member, notification and
 * push token operations. Most methods pass their request straight to ProfileApi, sometimes first
 * wrapping loose arguments into request objects. The profile itself is also cached through
 * ProfileDao: the remote fetch writes the cache, and the local getters and
 * clearProfileInfoFromLocal read or empty it. Callers that need a fresh profile should go through
 * getProfileInfoFromRemote or getProfileInfo so the cache is updated.
 */
package ru.talneno.`as`.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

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
import ru.talneno.`as`.data.entities.remote.response.profile.FullAddressResponse
import ru.talneno.`as`.data.exceptions.ProfileNotUpdatedException
import ru.talneno.`as`.data.local.dao.ProfileDao
import ru.talneno.`as`.data.remote.api.ProfileApi
import ru.talneno.`as`.domain.converters.toProfileEntity
import ru.talneno.`as`.domain.converters.toProfileModel
import ru.talneno.`as`.domain.data.params.profile.NotificationsParams
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.utils.flowEmit

class ProfileRepository @Inject constructor(
    val profileApi: ProfileApi,
    private val profileDao: ProfileDao
) {

    suspend fun addBonusCard(addBonusCardRequest: AddBonusCardRequest) =
        profileApi.addBonusCard(addBonusCardRequest)

    /**
     * middleName and lastName may be null, and all four values go into AddFamilyMemberRequest in
     * the same order as the parameters.
     */
    suspend fun addFamilyMember(
        firstName: String,
        middleName: String?,
        lastName: String?,
        birthDate: String
    ) = profileApi.addFamilyMember(
        AddFamilyMemberRequest(
            firstName,
            middleName,
            lastName,
            birthDate
        )
    )

    /**
     * Sends an EmptyProfileRequest to the bonusCardLevelUp endpoint, so any body fields come from
     * the caller.
     */
    suspend fun changeCardStatus(emptyProfileRequest: EmptyProfileRequest) =
        profileApi.bonusCardLevelUp(emptyProfileRequest)

    /**
     * After this call, the local getters see whatever ProfileDao returns for an emptied cache.
     */
    suspend fun clearProfileInfoFromLocal() {
        profileDao.delete()
    }

    suspend fun codeConfirm(codeConfirmRequest: CodeConfirmRequest) =
        profileApi.codeConfirm(codeConfirmRequest)

    suspend fun createAddress(fullAddressResponse: FullAddressResponse) =
        profileApi.createAddress(fullAddressResponse)

    suspend fun deleteAddress(id: String) = profileApi.deleteAddress(DeleteAddressRequest(id))

    /**
     * Gives null when the DAO has no stored profile, and otherwise maps the stored entity to
     * ProfileModel.
     */
    suspend fun getLocalProfileInfo() = profileDao.get()?.toProfileModel()

    /**
     * The API is called with pageNumber + 1 (pageNumber 0 requests page 1), while pageSize is
     * passed through unchanged. The two methods below use the same shift.
     */
    suspend fun getNotificationsActions(notificationsParams: NotificationsParams) =
        profileApi.getNotificationsActions(notificationsParams.pageNumber + 1, notificationsParams.pageSize)

    suspend fun getNotificationsAll(notificationsParams: NotificationsParams) =
        profileApi.getNotificationsAll(notificationsParams.pageNumber + 1, notificationsParams.pageSize)

    suspend fun getNotificationsOrders(notificationsParams: NotificationsParams) =
        profileApi.getNotificationsOrders(notificationsParams.pageNumber + 1, notificationsParams.pageSize)

    /**
     * The flow that is returned is always built from getProfileInfoFromRemote, so its value
     * carries that call's caching and its ProfileNotUpdatedException on failure.
     */
    suspend fun getProfileInfo(): Flow<ProfileModel> {
        profileDao.get()?.let {
            flowEmit { it.toProfileModel() }
        }

        return flowEmit { getProfileInfoFromRemote().toProfileModel() }
    }

    /**
     * Unlike getLocalProfileInfo, this returns the raw DAO entity without converting it to
     * ProfileModel.
     */
    suspend fun getProfileInfoFromLocal() = profileDao.get()

    /**
     * Any Exception from the API call is rethrown wrapped in ProfileNotUpdatedException, and in
     * that case the cache is left untouched. On success, the response is converted and written
     * with profileDao.replace before it is returned, so later local reads see it.
     */
    suspend fun getProfileInfoFromRemote() =
        try {
            profileApi.getProfileInfo()
        } catch (exception: Exception) {
            throw ProfileNotUpdatedException(exception)
        }.also {
            profileDao.replace(it.toProfileEntity())
        }

    suspend fun login(loginRequest: LoginByPhoneRequest) = profileApi.login(loginRequest)

    /**
     * Goes to the loginBySMS endpoint, while login above goes to the plain login endpoint, and
     * both take the same request type.
     */
    suspend fun loginOrRegister(loginRequest: LoginByPhoneRequest) = profileApi.loginBySMS(loginRequest)

    suspend fun logout(logoutRequest: LogoutRequest) = profileApi.logout(logoutRequest)

    suspend fun markNotificationsAsRead(id: Long) =
        profileApi.markNotificationAsRead(NotificationsMarkReadRequest(id))

    /**
     * The request constructor takes versionName and versionCode first, then token, deviceId,
     * deviceInfo and language, so the argument order here differs from the parameter order.
     */
    suspend fun registerFirebaseToken(
        token: String,
        deviceId: String?,
        deviceInfo: RegisterFCMRequest.DeviceInfo,
        language: String,
        versionName: String,
        versionCode: String
    ) = profileApi.registerFirebaseToken(RegisterFCMRequest(versionName, versionCode, token, deviceId, deviceInfo, language))

    suspend fun registration(registerRequest: RegisterByPhoneRequest) =
        profileApi.registration(registerRequest)

    suspend fun removeProfile(removeProfileRequest: RemoveProfileRequest) =
        profileApi.removeProfile(removeProfileRequest)

    suspend fun updateAddress(fullAddressResponse: FullAddressResponse) =
        profileApi.updateAddress(fullAddressResponse)

    suspend fun updateProfile(updateProfileRequest: UpdateProfileRequest) =
        profileApi.updateProfile(updateProfileRequest)

}
