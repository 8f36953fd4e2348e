/*
 * Puts a certificate from the classpath into the JVM trust store properties, signs in, connects
 * the websocket client and subscribes to the user's personal channel. It then creates an order
 * through the cart and expects exactly one status event for that order's uuid. The property values
 * found at construction are kept in `trust` and written back in `stop`. The subscription must be
 * confirmed before the order is created.
 */
package app.websocket

import app.clients.ClientStore
import app.cloudevent.SharedCloudEvent
import app.orderstatus2.Listener
import audio.AudioFocusManager
import io.github.centrifugal.centrifuge.ClientState
import io.github.centrifugal.centrifuge.SubscriptionState
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.OrderRepository
import ru.talneno.stubs.galvelia.GalveliaServer
import testing.Backend

/**
 * Live order updates: the websocket client connects with the token the backend gives the signed-in
 * user, listens on the user's personal channel, and a new order's status event reaches its listener.
 */
class OrderEventsTest : Backend() {
    override val pause = 20L
    /**
     * Records each property's value before the test changes it; null means the property was unset.
     */
    private val trust = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword").associateWith { System.getProperty(it) }

    @After
    override fun stop() {
        // A property that was unset is cleared, because `System.setProperty` throws on a null
        // value.
        trust.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        server.stop()
    }

    @Test
    fun aNewOrdersStatusReachesThePersonalChannel() {
        // The websocket's TLS client trusts the stand-in's certificate.
        val certificate = File.createTempFile("galvelia-tls", ".p12").apply { deleteOnExit() }
        // The trust store property takes a file path, so the resource is copied into a temp file;
        // `!!` fails if the resource is missing.
        GalveliaServer::class.java.getResourceAsStream("/galvelia-tls.p12")!!.use { input -> certificate.outputStream().use { input.copyTo(it) } }
        System.setProperty("javax.net.ssl.trustStore", certificate.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "galvelia")

        signIn()

        // The `ClientStore` token is whatever `server.startCentrifugo()` returns.
        val socket = WebSocketChannelClient(AudioFocusManager(cache), ClientStore().apply { token = server.startCentrifugo() }, MainScope())
        socket.connect(true)
        waitFor { socket.socket!!.state == ClientState.CONNECTED }
        // The listener may add events from the client's own threads while `waitFor` reads the
        // list.
        val events = CopyOnWriteArrayList<SharedCloudEvent>()
        socket.subscribePersonal(Listener { events.add(it) })
        // The channel name is `personal:#` followed by the user id. The order is created only
        // after this wait, so its event cannot arrive before the subscription exists.
        waitFor { socket.socket!!.getSubscription("personal:#${socket.userId}")?.state == SubscriptionState.SUBSCRIBED }

        val uuid = runBlocking {
            fillCartForPickup("pay-cash")
            // The uuid the repository returns is the one the event must carry.
            OrderRepository(cache).fetch().uuid
        }
        waitFor { events.isNotEmpty() }
        // `single()` also asserts that exactly one event arrived.
        assertEquals("order.status", events.single().type)
        assertEquals(uuid, events.single().data!!.jsonObject["uuid"]!!.jsonPrimitive.content)
    }
}
