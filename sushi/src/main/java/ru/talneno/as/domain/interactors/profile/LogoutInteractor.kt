/*
 * Logs the user out by calling the remote logout endpoint and then running the local profile
 * clearing use case, producing a flow with one Boolean result. The flow is built inside
 * withContext on the supplied dispatcher, and the two steps run strictly in sequence.
 */
package ru.talneno.`as`.domain.interactors.profile

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.entities.remote.request.profile.LogoutRequest
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.domain.usecases.profile.ClearLocalProfileDataUseCase
import ru.talneno.`as`.utils.flowEmit

class LogoutInteractor @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val clearLocalProfileDataUseCase: ClearLocalProfileDataUseCase
) : BaseUseCase<IUseCaseParams?, Boolean>() {

    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher): Flow<Boolean> =
        withContext(dispatcher) {
            flowEmit {
                // If this call throws, the lambda exits here and local profile data is not
                // cleared.
                val logoutRes = profileRepository.profileApi.logout(LogoutRequest())
                // first() suspends until the clearing use case emits once, so local data is
                // handled before the result is produced, whatever the response body holds.
                clearLocalProfileDataUseCase.execute(null).first()
                // Logout counts as successful when the response carries no body
                return@flowEmit logoutRes.body() == null
            }
        }
}
