package cafe.viewmodel

import address.api.AddressApi
import address.api.CafeRepository
import address.cache.AddressCache
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.address.model.City
import app.address.model.ItemEvent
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
import app.unleash.UnleashManager
import cafes.SelectCafeTask
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localstorage.LocalStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** Pickup: the city's cafes load, a cafe is chosen, and the order is to be picked up there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CafePickupTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private val store = ClientStore().apply { token = server.baseUrl() }
    private val deps = CommonDeps(ApplicationProvider.getApplicationContext())
    private val cache = ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store)
    private val errors = object : ErrorHandler { override fun report(error: Any?) = Unit }

    @Test
    fun choosesACafeForPickup() {
        val points = AddressCache()
        val cafes = CafeViewModel(
            CafeRepository(AddressApi(cache)), points, errors,
            UnleashManager(ApplicationProvider.getApplicationContext(), object : storage.Storage {}, store),
        )
        val city = City(1, "c-1", "Светлогорск", 2, 55.751, 37.618)
        cafes.state.update { it.copy(city = city) }
        cafes.scope.launch(block = loadCafeFilters(cafes, city))
        waitFor { cafes.state.value.cafePointFilters.isNotEmpty() }
        assertEquals(3, cafes.state.value.cafePointFilters.size)
        val cafe = cafes.state.value.cafePoints.first()

        cafes.selectPoint(cafe.uuid)
        var chosen: Pair<String, String>? = null
        points.cachedPoints = cafes.state.value.cafePoints
        cafes.scope.launch(block = SelectCafeTask(cafes, ItemEvent.PICKUP, cafe, { c, p -> chosen = c to p }, null))
        waitFor { chosen != null }

        assertEquals("c-1" to cafe.uuid, chosen)
        assertEquals(null, points.cachedPoints)
        val cart = CartStore(MainScope(), ServiceHolder(cache), errors, object : CoreServiceConfig {
            override fun report(event: AnalyticsEvent) = Unit
            override fun reportUserProfile(attributes: List<ProfileAttribute>) = Unit
        })
        val address = runBlocking { cart.syncCart() }.getOrThrow().address!!
        assertEquals("pickup" to cafe.uuid, address.type to address.pointUuid)
    }
}
