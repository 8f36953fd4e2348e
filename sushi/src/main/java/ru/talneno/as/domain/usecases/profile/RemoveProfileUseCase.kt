/*
 * Asks the server to remove the profile. params are never read and may be null. execute sends a
 * RemoveProfileRequest built with no arguments through the repository's profile API, inside the
 * block given to flowEmit on the supplied dispatcher.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.entities.remote.request.profile.RemoveProfileRequest
import ru.talneno.`as`.data.entities.remote.response.profile.AuthActionResponse
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class RemoveProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseUseCase<IUseCaseParams?, AuthActionResponse>() {

    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher) =
        withContext(dispatcher) {
            flowEmit {
                // No field of params feeds the request, so any params value, or null, gives the
                // same call.
                val request = RemoveProfileRequest()
                profileRepository.profileApi.removeProfile(request)
            }
        }
}
