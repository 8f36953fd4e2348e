package app.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.api.AuthApi
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.profile.requests.LocalDataSource
import app.storage.SettingsStore
import auth.data.models.CodeRequestBody
import auth.data.models.ConfirmCodeRequestBody
import kotlinx.coroutines.runBlocking
import network.ApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/**
 * A request the backend answers 401 is retried once with the tokens the refresh token gets; a
 * refresh token the backend no longer knows ends the session (both tokens gone, onAuthFailure run).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefresherTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun refreshesOnceThenEndsTheSession() = runBlocking {
        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val store = ClientStore().apply { token = server.baseUrl() }
        val refresher = TokenRefresher(deps, store)
        val cache = ClientCache(refresher, ApiProvider(deps), store)
        val auth = AuthApi(cache)
        auth.requestCode(CodeRequestBody("79001234567", "captcha"))
        val tokens = auth.confirmCode(ConfirmCodeRequestBody("9001234567", server.lastSmsCode()))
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
