package app.cartlist

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.cart.AddToCartTask
import app.cart.CartStore
import app.cart.ServiceHolder
import app.checkout2.CoreServiceConfig
import app.checkout2.ProfileAttribute
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.errors.ErrorHandler
import app.network.ApiProvider
import app.network.TokenRefresher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer
import java.time.Duration

/**
 * The cart list as its screen drives it: it loads the cart on resume, + on a line recounts the line
 * and the cart, and a removed line goes after its timer unless it is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartListStoreTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun changingAQuantityRecountsTheCart() {
        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val clients = ClientStore().apply { token = server.baseUrl() }
        val api = ServiceHolder(ClientCache(TokenRefresher(deps, clients), ApiProvider(deps), clients))
        val errors = mutableListOf<Any?>()
        val reporter = object : ErrorHandler { override fun report(error: Any?) { errors += error } }
        val analytics = object : CoreServiceConfig {
            override fun report(event: AnalyticsEvent) {}
            override fun reportUserProfile(attributes: List<ProfileAttribute>) {}
        }
        val cart = CartStore(MainScope(), api, reporter, analytics)
        runBlocking { AddToCartTask("pr-203", 1, arrayListOf(), api).invokeSuspend() }
        val store = CartListStore(cart, reporter, analytics)

        store.onResume()
        await { store.state.value.products.size == 1 }
        val line = store.state.value.products.single()
        assertEquals(450f, line.totalCost)

        store.onChangeQuantityProduct(line.uuid, 3)
        await { store.state.value.products.single().quantity == 3 }
        assertEquals(1350f, store.state.value.products.single().totalCost)
        assertEquals(1350f, cart.state.value!!.cart!!.total)
        assertEquals(emptyList<Any?>(), errors)

        // removing: the line waits out its timer (it can be kept meanwhile), then leaves the cart
        store.onItemRemove(line.uuid)
        assertTrue(store.state.value.products.single().isRemoving)
        store.onItemCancelRemove(line.uuid)
        assertFalse(store.state.value.products.single().isRemoving)
        store.onItemRemove(line.uuid)
        await { store.state.value.products.isEmpty() }
        assertEquals(0, cart.state.value!!.cart!!.count)
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
