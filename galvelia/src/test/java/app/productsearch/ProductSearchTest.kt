package app.productsearch

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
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
import app.settings.SettingsProvider
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** Product search: typed text finds the backend's products; one added from the results is counted there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductSearchTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The search waits for a pause in typing (a delay on the main looper's clock).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun findsProductsAndAddsOneToTheCart() {
        val store = ClientStore().apply { token = server.baseUrl() }
        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val cache = ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store)
        val errors = object : ErrorHandler { override fun report(error: Any?) = Unit }
        val analytics = object : CoreServiceConfig {
            override fun report(event: AnalyticsEvent) = Unit
            override fun reportUserProfile(attributes: List<ProfileAttribute>) = Unit
        }
        val cart = CartStore(MainScope(), ServiceHolder(cache), errors, analytics)
        val search = ProductSearchViewModel(cart, errors, SettingsProvider(cache))

        search.onValueChange("бургер")
        waitFor { search.state.value.products != null }
        val found = search.state.value.products!!
        assertEquals(listOf("pr-201", "pr-202", "pr-204"), found.filter { it.title.startsWith("Бургер") }.map { it.uuid })

        // The fish burger is on the stop list; the first one that can be had goes to the cart.
        val product = found.first { !it.isInStopList && !it.hasModifiers }
        search.onAddToCartClick(product)
        waitFor { search.state.value.products!!.first { it.uuid == product.uuid }.quantity == 1 }
        assertEquals(product.uuid, cart.state.value!!.items.single().productUuid)
    }
}
