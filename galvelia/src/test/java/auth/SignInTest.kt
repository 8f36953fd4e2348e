package auth

import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.auth.api.AuthApi
import app.client.ClientCache
import app.clients.ClientStore
import app.components.ScreenComponent
import app.compose.CommonDeps
import app.deeplink.UriOpener
import app.flow.TaskRunner
import app.network.ApiProvider
import app.network.TokenRefresher
import app.storage2.TokenStore
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/**
 * Sign-in as the phone and code screens drive AuthViewModel: the number (one of the wrong form is
 * refused before any request), the captcha's token, the code request; a wrong code is refused, the
 * session stays without tokens (the sign-in itself: jobs.SignInJobTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun refusesAWrongNumberAndCode() {
        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val store = ClientStore().apply { token = server.baseUrl() }
        val tokens = TokenStore(deps)
        val vm = AuthViewModel(
            AuthApi(ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store)),
            tokens,
            object : UriOpener() { override fun open(uri: String) = Unit },
        )
        var onCodeScreen = false
        var signedIn = false
        // The phone screen's Next (TaskRunner kind 5 on the phone step's component).
        val phoneStep = ScreenComponent(DefaultComponentContext(LifecycleRegistry()), vm, {}, { onCodeScreen = true }, "", 2)
        fun requestCode() = TaskRunner(5, phoneStep).invoke()

        vm.setPhone(TextFieldValue("8001234567")) // a Russian mobile number starts with 9
        requestCode()
        assertNotNull(vm.state.value.phoneError)

        vm.setPhone(TextFieldValue("9001234567"))
        vm.setPersonalDataProcessingConfirmed(true)
        vm.onTokenReceived("captcha-token") // what CaptchaJsBridge.onGetToken hands on
        requestCode()
        waitFor { onCodeScreen }
        val code = server.lastSmsCode()

        vm.setCode(TextFieldValue(if (code == "00000") "11111" else "00000")) { signedIn = true }
        waitFor { vm.state.value.codeError != null }
        assertNull(tokens.getAccessToken())
        assertEquals(false, signedIn)
    }
}
