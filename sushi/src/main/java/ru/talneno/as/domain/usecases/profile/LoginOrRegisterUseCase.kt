/*
 * Sends the phone number and code from LoginParams to the profile API's SMS login call and passes
 * the server's answer back to the caller as a Flow. When that answer carries a non-empty access
 * token, it is converted and saved through the preferences repository before it is passed on. A
 * null or empty token leaves stored data untouched.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.entities.remote.request.profile.LoginByPhoneRequest
import ru.talneno.`as`.data.entities.remote.response.profile.AuthActionResponse
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.converters.toAccessTokenData
import ru.talneno.`as`.domain.data.params.profile.LoginParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class LoginOrRegisterUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseUseCase<LoginParams, AuthActionResponse>() {

    override suspend fun execute(
        params: LoginParams,
        ioDispatcher: CoroutineDispatcher
    ): Flow<AuthActionResponse> =
        withContext(ioDispatcher) {
            flowEmit {
                // The request copies code and phone straight from the params. The also block
                // returns the same response object, so the caller receives it unchanged whether or
                // not a token was saved.
                profileRepository.profileApi.loginBySMS(
                    LoginByPhoneRequest(
                        code = params.code,
                        phone = params.phone
                    )
                )
                    .also { authResponse ->
                        // The session is stored only when the server issued a token
                        if (!authResponse.accessToken.isNullOrEmpty()) {
                            preferencesRepository.saveAccessTokenData(authResponse.toAccessTokenData())
                        }
                    }
            }
        }
}
