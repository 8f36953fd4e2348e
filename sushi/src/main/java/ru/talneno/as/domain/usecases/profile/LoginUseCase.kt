/*
 * Sends only the phone number from LoginParams to the profile API's login call and passes the raw
 * response back as a Flow. Unlike LoginOrRegisterUseCase, it ignores the code field and stores
 * nothing, so no token is saved here even if the response contains one.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.entities.remote.request.profile.LoginByPhoneRequest
import ru.talneno.`as`.data.entities.remote.response.profile.AuthActionResponse
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.profile.LoginParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class LoginUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) : BaseUseCase<LoginParams, AuthActionResponse>() {

    override suspend fun execute(
        params: LoginParams,
        ioDispatcher: CoroutineDispatcher
    ): Flow<AuthActionResponse> =
        withContext(ioDispatcher) {
            flowEmit {
                profileRepository.profileApi.login(LoginByPhoneRequest(phone = params.phone))
            }
        }
}
