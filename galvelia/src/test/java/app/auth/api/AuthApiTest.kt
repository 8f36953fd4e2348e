package app.auth.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.network.ApiProvider
import app.network.TokenRefresher
import auth.data.models.CodeRequestBody
import auth.data.models.ConfirmCodeRequestBody
import kotlinx.coroutines.runBlocking
import network.ApiException
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** Sign-in by phone: a code is sent, a wrong code is refused, the right one gives the session's tokens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthApiTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun signsInWithTheSmsCode() = runBlocking {
        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val store = ClientStore().apply { token = server.baseUrl() }
        val auth = AuthApi(ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store))
        val phone = "+79001234567"

        assertTrue(auth.requestCode(CodeRequestBody(phone, "captcha")).retryAfter > 0)
        val code = server.lastSmsCode()
        try {
            auth.confirmCode(ConfirmCodeRequestBody(phone, if (code == "0000") "1111" else "0000"))
            fail("a wrong code signed in")
        } catch (e: ApiException) {
            assertTrue(e.statusCode in 400..499)
        }
        val tokens = auth.confirmCode(ConfirmCodeRequestBody(phone, code))
        assertTrue(tokens.accessToken.isNotEmpty())
        assertNotEquals(tokens.accessToken, tokens.refreshToken)
    }
}
