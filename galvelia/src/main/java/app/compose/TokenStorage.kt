package app.compose

/**
 * Where the signed-in user's tokens are kept (TokenStore); a null access token means signed out.
 */
interface TokenStorage {
    fun getAccessToken(): String?

    fun setAccessToken(prevToken: String?)

    fun setRefreshToken(refresh: String?)
}
