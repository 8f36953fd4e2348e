/*
 * Confirms the entered code, stores the returned access and refresh tokens and their lifetime in
 * milliseconds, then calls onSuccess. An API failure sets codeError instead. Loading is cleared on
 * either path.
 */
package auth

import A5.X_2
import app.error.CodeError
import kotlinx.coroutines.flow.update
import auth.data.models.ConfirmCodeRequestBody
import network.ApiException
import app.storage2.TokenStore

internal suspend fun AuthViewModel.tokenSaveCoroutine(
    onSuccess: () -> Any?
) {
    _state.update { it.copy(isLoading = true) }

    try {
        val response = authApi.confirmCode(
            ConfirmCodeRequestBody(
                phone = "7" + _state.value.phoneNumber.text,
                code = _state.value.code.text
            )
        )

        tokenStore.setAccessToken(response.accessToken)
        tokenStore.setRefreshToken(response.refreshToken)
        // Seconds become milliseconds, so 3600 gives 3600000, which is stored under
        // token_expire_in.
        val tokenExpireInMs = response.expiresInSeconds * 1000L
        (tokenStore as TokenStore).prefs.put("token_expire_in", tokenExpireInMs)
        X_2.x(scope)
        // This runs only after every token write has finished.
        onSuccess()
    } catch (e: ApiException) {
        _state.update { it.copy(codeError = CodeError(e.message)) }
    }

    _state.update { it.copy(isLoading = false) }
}

/** tokenSaveCoroutine as the block a launch takes (the code field's fifth digit, DispatchFunction kind 5). */
internal class TokenSaveCoroutine(
    private val viewModel: AuthViewModel,
    private val onSuccess: () -> Any?,
    private val completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the call delegates to the extension with onSuccess.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.tokenSaveCoroutine(onSuccess)
}
