package app.compose

/**
 * Where the signed-in user's access token is kept (TokenStore); null means signed out.
 */
interface TokenStorage {
    fun getAccessToken(): String?
}
