package app.websocket

import address.picker.model2.SetPointRequestBody
import android.app.Application
import android.os.Looper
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
import app.cloudevent.SharedCloudEvent
import app.compose.CommonDeps
import app.errors.ErrorHandler
import app.model.SetDataParams
import app.network.ApiProvider
import app.network.TokenRefresher
import app.orderstatus2.Listener
import audio.AudioFocusManager
import auth.data.models.CodeRequestBody
import auth.data.models.ConfirmCodeRequestBody
import io.github.centrifugal.centrifuge.ClientState
import io.github.centrifugal.centrifuge.SubscriptionState
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.OrderRepository
import ru.talneno.stubs.galvelia.GalveliaServer

/**
 * Live order updates: the websocket client connects with the token the backend gives the signed-in
 * user, listens on the user's personal channel, and a new order's status event reaches its listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderEventsTest {
    private val server = GalveliaServer.start(0)
    private val trust = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword").associateWith { System.getProperty(it) }

    @After
    fun stop() {
        trust.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aNewOrdersStatusReachesThePersonalChannel() {
        // The websocket's TLS client trusts the stand-in's certificate.
        val certificate = File.createTempFile("galvelia-tls", ".p12").apply { deleteOnExit() }
        GalveliaServer::class.java.getResourceAsStream("/galvelia-tls.p12")!!.use { input -> certificate.outputStream().use { input.copyTo(it) } }
        System.setProperty("javax.net.ssl.trustStore", certificate.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "galvelia")

        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val cache = ClientCache(TokenRefresher(deps, ClientStore().apply { token = server.baseUrl() }), ApiProvider(deps),
            ClientStore().apply { token = server.baseUrl() })
        val auth = AuthApi(cache)
        runBlocking {
            auth.requestCode(CodeRequestBody("+79001234567", "captcha"))
            val tokens = auth.confirmCode(ConfirmCodeRequestBody("+79001234567", server.lastSmsCode()))
            deps.context.getSharedPreferences("token_preferences", 0).edit().putString("access_token", tokens.accessToken).commit()
        }

        val socket = WebSocketChannelClient(AudioFocusManager(cache), ClientStore().apply { token = server.startCentrifugo() }, MainScope())
        socket.connect(true)
        waitFor { socket.socket!!.state == ClientState.CONNECTED }
        val events = CopyOnWriteArrayList<SharedCloudEvent>()
        socket.subscribePersonal(Listener { events.add(it) })
        waitFor { socket.socket!!.getSubscription("personal:#${socket.userId}")?.state == SubscriptionState.SUBSCRIBED }

        val uuid = runBlocking {
            val api = ServiceHolder(cache)
            val errors = object : ErrorHandler { override fun report(error: Any?) {} }
            val cart = CartStore(MainScope(), api, errors, object : CoreServiceConfig {
                override fun report(event: AnalyticsEvent) {}
                override fun reportUserProfile(attributes: List<ProfileAttribute>) {}
            })
            AddToCartTask("pr-203", 2, arrayListOf(), api).invokeSuspend()
            cache.getClient().post("address/set-point") { setBody(SetPointRequestBody("pickup", "p-11")) }
            cart.sendSetData(SetDataParams(false, null, null, null, null, false, false, false, "", null, "pay-cash", false)).getOrThrow()
            OrderRepository(cache).fetch().uuid
        }
        waitFor { events.isNotEmpty() }
        assertEquals("order.status", events.single().type)
        assertEquals(uuid, events.single().data!!.jsonObject["uuid"]!!.jsonPrimitive.content)
    }
}
