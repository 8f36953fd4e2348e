package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.data.params.profile.RegisterFCMTokenParams

/**
 * Registers the push token already stored on the device again (at start, so the server knows the
 * current device and session). Emits the server's uuid; emits nothing when no token is stored.
 */
class RegisterLocaleFCMTokenInteractor @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val registerFCMTokenUseCase: RegisterFCMTokenUseCase,
) {
    suspend fun execute(dispatcher: CoroutineDispatcher = Dispatchers.IO): Flow<String?> = withContext(dispatcher) {
        flow {
            val token = preferencesRepository.getFCMToken()
            if (token.isNullOrEmpty()) return@flow
            val params = RegisterFCMTokenParams(
                token = token,
                uuid = preferencesRepository.getFCMUUID(),
                provider = preferencesRepository.getFCMTokenProvider()
            )
            emitAll(registerFCMTokenUseCase.execute(params, dispatcher))
        }
    }
}
