package ru.talneno.`as`.domain.usecases.profile

import android.os.Build
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.entities.remote.request.profile.RegisterFCMRequest
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.profile.RegisterFCMTokenParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.push.PushTokenProvider
import ru.talneno.`as`.utils.flowEmit

/**
 * Registers the device's push token with the server and keeps token, provider and the uuid the
 * server gives for the device. A missing provider counts as Firebase. Emits the uuid (null when the
 * server gave none, in which case the stored one stays).
 */
class RegisterFCMTokenUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val preferencesRepository: PreferencesRepository,
) : BaseUseCase<RegisterFCMTokenParams, String?>() {

    override suspend fun execute(
        params: RegisterFCMTokenParams,
        dispatcher: CoroutineDispatcher
    ): Flow<String?> = withContext(dispatcher) {
        flowEmit {
            val provider = params.provider ?: PushTokenProvider.FCM
            val response = profileRepository.profileApi.registerFirebaseToken(
                RegisterFCMRequest(
                    tokenProvider = provider.name.lowercase(),
                    token = params.token,
                    uuid = params.uuid,
                    json = RegisterFCMRequest.DeviceInfo(
                        brand = Build.BRAND.orEmpty(),
                        device = Build.DEVICE.orEmpty(),
                        display = Build.DISPLAY.orEmpty(),
                        manufacturer = Build.MANUFACTURER.orEmpty(),
                        model = Build.MODEL.orEmpty(),
                        timezone = TimeZone.getDefault().id
                    ),
                    version = APP_VERSION
                )
            )
            val uuid = response.body()?.uuid
            preferencesRepository.saveFCMToken(params.token)
            preferencesRepository.saveFCMTokenProvider(provider)
            uuid?.let { preferencesRepository.saveFCMUUID(it) }
            uuid
        }
    }

    private companion object {
        /** Same app version the interceptors send as Version-App. */
        const val APP_VERSION = "3.2.31"
    }
}
