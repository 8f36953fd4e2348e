/*
 * Registers a user by phone. execute turns RegistrationParams into a RegisterByPhoneRequest and
 * sends it through the repository's profile API inside the block given to flowEmit, which is
 * called on the dispatcher passed in.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.entities.remote.request.profile.RegisterByPhoneRequest
import ru.talneno.`as`.data.entities.remote.response.profile.AuthActionResponse
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.profile.RegistrationParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class RegistrationUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseUseCase<RegistrationParams, AuthActionResponse>() {

    override suspend fun execute(params: RegistrationParams, dispatcher: CoroutineDispatcher) =
        withContext(dispatcher) {
            flowEmit {
                // Only two values are copied: the phone, and params.userName, which becomes the
                // request's firstName.
                val request = RegisterByPhoneRequest(
                    phone = params.phone,
                    firstName = params.userName
                )
                // The API response is the block's last expression, so it is the value handed to
                // flowEmit.
                profileRepository.profileApi.registration(request)
            }
        }
}
