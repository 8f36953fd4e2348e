/*
 * Passes the session id to uriOpener.open and leaves the authorization state unchanged.
 */
package auth

internal suspend fun AuthViewModel.cancelRequestCoroutine(
    sessionId: String
) {
    uriOpener.open(sessionId)
}
