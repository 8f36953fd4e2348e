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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** The cart list as its screen drives it: it loads the cart on resume, and + on a line recounts the line and the cart. */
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
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
