/*
 * Like the cancel routine, this only hands the session id to uriOpener.open.
 */
package auth

internal suspend fun AuthViewModel.clearRequestCoroutine(
    sessionId: String
) {
    uriOpener.open(sessionId)
}
