package app.model.promo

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

/** The promo list: the backend's promotions, and the code the cart applies shown as the active one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoListTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun listsPromotionsAndShowsTheAppliedOne() {
        val store = ClientStore().apply { token = server.baseUrl() }
        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val cache = ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store)
        val errors = object : ErrorHandler { override fun report(error: Any?) = Unit }
        val analytics = object : CoreServiceConfig {
            override fun report(event: AnalyticsEvent) = Unit
            override fun reportUserProfile(attributes: List<ProfileAttribute>) = Unit
        }
        val cart = CartStore(MainScope(), ServiceHolder(cache), errors, analytics)
        val promos = PromoViewModel(cart, errors)
        fun state() = promos.state.value as PromoListState

        waitFor { state().promotions.isNotEmpty() && !state().isLoading }
        assertEquals(listOf("pa-1", "pa-2"), state().promotions.map { it.actionId })

        runBlocking { cart.refreshCart("WELCOME10") }
        waitFor { state().activePromoInfo != null }
        assertEquals("pa-1", state().activePromoInfo!!.actionId)
    }
}
