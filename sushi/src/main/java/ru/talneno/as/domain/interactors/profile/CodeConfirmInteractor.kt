/*
 * Sends a confirmation code and action id to the profile API, applies a local step chosen by the
 * screen mode, then passes the raw HTTP response on. Login and registration store token data taken
 * from the response body. Profile removal clears local profile data when the call succeeded. A
 * card status change does nothing locally. A response with an error body is rethrown as an
 * HttpException after these steps, so callers get failures as exceptions rather than as responses.
 */
package ru.talneno.`as`.domain.interactors.profile

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import ru.talneno.`as`.data.entities.remote.request.profile.CodeConfirmRequest
import ru.talneno.`as`.data.entities.remote.response.profile.CodeConfirmResponse
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.converters.toAccessTokenData
import ru.talneno.`as`.domain.data.models.profile.CodeInputFragmentMode
import ru.talneno.`as`.domain.data.params.profile.CodeConfirmParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.domain.usecases.profile.ClearLocalProfileDataUseCase
import ru.talneno.`as`.utils.flowEmit

class CodeConfirmInteractor @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val preferencesRepository: PreferencesRepository,
    private val clearLocalProfileDataUseCase: ClearLocalProfileDataUseCase
) : BaseUseCase<CodeConfirmParams, Response<CodeConfirmResponse>>() {
    override suspend fun execute(
        params: CodeConfirmParams,
        dispatcher: CoroutineDispatcher
    ): Flow<Response<CodeConfirmResponse>> = withContext(dispatcher) {
        // Local side effects below run before the error check, so each one runs only for a
        // successful response.
        flowEmit {
            val request = CodeConfirmRequest(params.code, params.actionId)
            val response = profileRepository.profileApi.codeConfirm(request)
            when (params.mode) {
                CodeInputFragmentMode.CHANGE_CARD_STATUS -> {
                    // Nothing to do locally for a card status change
                }
                CodeInputFragmentMode.LOGIN,
                CodeInputFragmentMode.REGISTRATION -> {
                    // Retrofit returns a null body for unsuccessful responses, so a failed login
                    // or registration saves no token.
                    response.body()?.let {
                        preferencesRepository.saveAccessTokenData(it.toAccessTokenData())
                    }
                }
                CodeInputFragmentMode.PROFILE_REMOVING -> {
                    // firstOrNull suspends until the clearing flow's first value or its end, so
                    // clearing finishes before the error check.
                    if (response.isSuccessful) clearLocalProfileDataUseCase.execute(null)
                        .firstOrNull()
                }
            }
            if (response.errorBody() != null) throw HttpException(response)
            else response
        }
    }
}
