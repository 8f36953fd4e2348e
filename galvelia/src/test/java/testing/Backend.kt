package testing

import address.picker.model2.SetPointRequestBody
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.auth.api.AuthApi
import app.cart.AddToCartTask
import app.cart.CartStore
import app.cart.ServiceHolder
import app.checkout2.CoreServiceConfig
import app.checkout2.ProfileAttribute
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.errors.ErrorHandler
import app.model.SetDataParams
import app.network.ApiProvider
import app.network.TokenRefresher
import auth.data.models.CodeRequestBody
import auth.data.models.ConfirmCodeRequestBody
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** What the galvelia tests share: the stand-in backend, the app's client to it, a cart on it, and waiting on the main looper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class Backend {
    protected val server = GalveliaServer.start(0)

    @After
    open fun stop() = server.stop()

    /** How far each wait moves the main looper's clock (none: it runs what is due), and the pause between looks. */
    protected open val step: Duration? = null
    protected open val pause = 10L

    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            step?.let { shadowOf(Looper.getMainLooper()).idleFor(it) } ?: shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(pause)
        }
    }

    protected val clients by lazy { ClientStore().apply { token = server.baseUrl() } }
    protected val deps by lazy { CommonDeps(ApplicationProvider.getApplicationContext()) }
    protected val cache by lazy { ClientCache(TokenRefresher(deps, clients), ApiProvider(deps), clients) }
    protected val reportedErrors = mutableListOf<Any?>()
    protected val errors = object : ErrorHandler { override fun report(error: Any?) { reportedErrors += error } }
    protected val events = mutableListOf<AnalyticsEvent>()
    protected val analytics = object : CoreServiceConfig {
        override fun report(event: AnalyticsEvent) { events += event }
        override fun reportUserProfile(attributes: List<ProfileAttribute>) {}
    }
    protected val cart by lazy { CartStore(MainScope(), ServiceHolder(cache), errors, analytics) }

    /** Signs in with the code the backend sends, keeping the access token where the app keeps it. */
    protected fun signIn() = runBlocking {
        val auth = AuthApi(cache)
        auth.requestCode(CodeRequestBody("+79001234567", "captcha"))
        val tokens = auth.confirmCode(ConfirmCodeRequestBody("+79001234567", server.lastSmsCode()))
        deps.context.getSharedPreferences("token_preferences", 0).edit().putString("access_token", tokens.accessToken).commit()
    }

    protected suspend fun addToCart(count: Int) = AddToCartTask("pr-203", count, arrayListOf(), ServiceHolder(cache)).invokeSuspend()

    protected suspend fun pickUpAtP11() = cache.getClient().post("address/set-point") { setBody(SetPointRequestBody("pickup", "p-11")) }

    protected suspend fun payBy(paymentType: String) =
        cart.sendSetData(SetDataParams(false, null, null, null, null, false, false, false, "", null, paymentType, false)).getOrThrow()

    /** Two of pr-203 in the cart, for pickup at p-11, paid the given way. */
    protected suspend fun fillCartForPickup(paymentType: String) {
        addToCart(2)
        pickUpAtP11()
        payBy(paymentType)
    }

    /** An activity showing the content, with Compose resources readable. */
    protected fun show(content: @Composable () -> Unit): ComponentActivity {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "ru.talneno.galvelia.resources.AndroidContextProvider")
        return Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent(content = content) }
    }
}
