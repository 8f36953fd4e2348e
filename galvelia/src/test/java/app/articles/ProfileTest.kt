/*
 * Runs MainViewModel against a local test server under Robolectric. Each test signs in first:
 * signedInProfile requests an SMS code, confirms it with the code the server last sent, stores
 * both tokens, then builds the view model on a cart and client cache that talk to the same server.
 * The tests then cover marking a notification viewed, loading that ends once the server is down,
 * and deleting the account with the SMS code.
 */
package app.articles

import android.app.Application
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.auth.api.AuthApi
import app.cart.CartStore
import app.cart.ServiceHolder
import app.checkout2.CoreServiceConfig
import app.checkout2.ProfileAttribute
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.errors.ErrorHandlerImpl
import app.network.ApiProvider
import app.network.TokenRefresher
import app.notifications.api.FetchNotificationsIndex
import app.notifications.api.SettingsHolder
import app.orders.SyncWorker
import app.orders2.OrdersViewModel
import app.profile.requests.LocalDataSource
import app.storage2.TokenStore
import auth.data.models.CodeRequestBody
import auth.data.models.ConfirmCodeRequestBody
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** The profile as its screens drive MainViewModel, for a signed-in user of the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {
    /**
     * Port 0 lets the server take any free port; its baseUrl is read from it afterwards.
     */
    private val server = GalveliaServer.start(0)
    private val deps = CommonDeps(ApplicationProvider.getApplicationContext())
    private val store = ClientStore().apply { token = server.baseUrl() }
    private val cache = ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store)
    private val tokens = TokenStore(deps)

    /**
     * Runs after every test, including the one that already stopped the server partway through.
     */
    @After
    fun stop() = server.stop()

    /**
     * Polls done for up to 10 seconds; each round advances the main looper by 50 ms so posted and
     * delayed work runs, then sleeps 10 ms for background threads. The final assertTrue fails the
     * test if done never turned true.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the main clock: delays, debounce
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun signedInProfile(): MainViewModel {
        // Sign-in blocks, so both tokens are stored before the view model is built and starts
        // loading.
        runBlocking {
            val auth = AuthApi(cache)
            auth.requestCode(CodeRequestBody("79001234567", "captcha"))
            val session = auth.confirmCode(ConfirmCodeRequestBody("79001234567", server.lastSmsCode()))
            tokens.setAccessToken(session.accessToken)
            tokens.setRefreshToken(session.refreshToken)
        }
        // A reporter that drops every event and every profile attribute.
        val reporter = object : CoreServiceConfig {
            override fun report(event: AnalyticsEvent) = Unit
            override fun reportUserProfile(attributes: List<ProfileAttribute>) = Unit
        }
        val errors = ErrorHandlerImpl()
        val cart = CartStore(kotlinx.coroutines.MainScope(), ServiceHolder(cache), errors, reporter)
        return MainViewModel(LocalDataSource(cache), SettingsHolder(cache), tokens, cart, app.product.ProductDeps(deps), errors, reporter)
    }

    @Test
    fun marksANotificationViewed() {
        val vm = signedInProfile()
        // The view model loads notifications on its own; the test waits for them to arrive.
        waitFor { vm.state.value.notifications.isNotEmpty() }

        vm.onNotificationClick(vm.state.value.notifications.first())
        // The state flips first; the index fetched afterwards shows whether the server recorded
        // the view too, as 1.
        waitFor { vm.state.value.notifications.first().isViewed }
        assertEquals(1, runBlocking { FetchNotificationsIndex(SettingsHolder(cache)) }.first().isViewed)
    }

    /** With the backend out of reach, a birthday save and the order history's load both stop loading. */
    @Test
    fun aSaveOrALoadThatCannotReachTheBackendStopsLoading() {
        val vm = signedInProfile()
        // Waits for the profile to load and for any button loading to end, so the later checks
        // start from idle.
        waitFor { vm.state.value.phone.isNotEmpty() && !vm.state.value.isLoadingButton }
        // From here on every request fails to reach the server.
        server.stop()

        // saveBirthday is a suspend call, so it is launched on the view model's scope and the test
        // waits for its job to complete.
        val save = vm.scope.launch { vm.saveBirthday("1990-05-17") }
        waitFor { save.isCompleted }
        assertFalse(vm.state.value.isLoadingButton)

        // A new OrdersViewModel starts loading by itself; its loading flag must clear despite the
        // failure.
        val orders = OrdersViewModel(SyncWorker(cache), ErrorHandlerImpl())
        waitFor { !orders.state.value.isLoading }
    }

    @Test
    fun deletesTheAccountWithTheSmsCode() {
        val vm = signedInProfile()
        var codeSent = false
        // The callback sets codeSent; the wait also needs a positive retryAfter.
        vm.maybeRefresh { codeSent = true }
        waitFor { codeSent && vm.state.value.retryAfter.isPositive() }
        val code = server.lastSmsCode()

        // Sends a code that is sure to differ from the real one (11111 when the real code is
        // 00000, otherwise 00000), which must set codeError.
        vm.scope.launch { submitCode(vm, if (code == "00000") "11111" else "00000") {} }
        waitFor { vm.state.value.codeError != null }

        var deleted = false
        // The real code deletes the account, after which no access token is stored.
        vm.scope.launch { submitCode(vm, code) { deleted = true } }
        waitFor { deleted }
        assertNull(tokens.getAccessToken())
    }
}
