/*
 * Builds a JSON string of push identifiers: it reads the FCM UUID and token from preferences and
 * the device id from YandexMetricaDeviceInfo, packs them into an FCMIdsModel, serializes that with
 * Gson, and passes the result to flowEmit on the given dispatcher.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.data.models.profile.FCMIdsModel
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.YandexMetricaDeviceInfo
import ru.talneno.`as`.utils.flowEmit

class GetFCMInfoJsonUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : BaseUseCase<IUseCaseParams?, String>() {
    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher) = withContext(dispatcher) {
        flowEmit {
            val deviceId = YandexMetricaDeviceInfo.deviceId
            val fcmToken = preferencesRepository.getFCMToken()
            val fcmUUID = preferencesRepository.getFCMUUID()
            // Constructor arguments are positional in the order UUID, token, device id.
            val fcmInfo = FCMIdsModel(
                fcmUUID,
                fcmToken,
                deviceId
            )
            // Gson with default settings leaves out null fields.
            return@flowEmit Gson().toJson(fcmInfo)
        }
    }
}
