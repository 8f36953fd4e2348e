package app.ui.sheet

import android.app.Application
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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** The promo-code sheet: a code the server refuses shows its message in the field; a valid one discounts the cart and closes the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoCodeTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun appliesAPromoCode() = runBlocking {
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
        AddToCartTask("pr-203", 2, arrayListOf(), api).invokeSuspend()
        var closed = false
        val sheet = PromoCodeComponent(cart, { closed = true }, reporter)

        sheet.state.update { it.copy(promoCodeValue = "PIZZA20") }
        sheet.applyPromoCode()
        assertEquals(PromoCodeState("PIZZA20", true, false, "Промокод действует для заказа от 1000 ₽"), sheet.stateFlow.value)
        assertEquals(listOf<Any?>("Промокод действует для заказа от 1000 ₽"), errors)

        sheet.state.update { it.copy(promoCodeValue = "WELCOME10") }
        sheet.applyPromoCode()
        assertTrue(closed)
        assertEquals(810f, cart.state.value!!.cart!!.total)
    }
}
