package app.network

import app.auth.api.AuthApi
import app.client.ClientCache
import app.profile.requests.LocalDataSource
import app.storage.SettingsStore
import auth.data.models.CodeRequestBody
import auth.data.models.ConfirmCodeRequestBody
import kotlinx.coroutines.runBlocking
import network.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import testing.Backend

/**
 * A request the backend answers 401 is retried once with the tokens the refresh token gets; a
 * refresh token the backend no longer knows ends the session (both tokens gone, onAuthFailure run).
 */
class TokenRefresherTest : Backend() {
    @Test
    fun refreshesOnceThenEndsTheSession() = runBlocking {
        val refresher = TokenRefresher(deps, clients)
        val cache = ClientCache(refresher, ApiProvider(deps), clients)
        val auth = AuthApi(cache)
        auth.requestCode(CodeRequestBody("79001234567", "captcha"))
        val tokens = auth.confirmCode(ConfirmCodeRequestBody("79001234567", server.lastSmsCode()))
        val prefs = SettingsStore(deps.context.getSharedPreferences("token_preferences", 0))
        prefs.putStringPref("access_token", "expired")
        prefs.putStringPref("refresh_token", tokens.refreshToken)

        assertEquals("+79001234567", LocalDataSource(cache).loadProfile().phone)
        assertNotEquals("expired", refresher.accessToken())

        var ended = false
        refresher.onAuthFailure = { ended = true }
        prefs.putStringPref("access_token", "expired")
        prefs.putStringPref("refresh_token", tokens.refreshToken) // used up by the refresh above
        try {
            LocalDataSource(cache).loadProfile()
            fail("an ended session loaded the profile")
        } catch (e: ApiException) {
            assertEquals(401, e.statusCode)
        }
        assertTrue(ended)
        assertNull(refresher.accessToken())
    }
}
