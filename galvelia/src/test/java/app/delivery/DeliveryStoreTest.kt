package app.delivery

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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.OtherPaymentMethod
import ru.talneno.stubs.galvelia.GalveliaServer
import java.time.Duration

/**
 * The delivery form's store: it loads the delivery times and payment types and follows the cart, a
 * chosen time goes to the cart's checkout data, and so does a chosen payment type (one the server
 * refuses is shown).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryStoreTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun picksADeliveryTimeAndAPaymentType() {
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
        val store = DeliveryStore(cart, reporter, analytics)

        runBlocking { ResetAndSubmitAction(store)(this) }
        val state = store.state.value
        assertEquals(listOf("Картой онлайн", "Картой курьеру", "Наличными"), state.paymentMethodList.map { (it as OtherPaymentMethod).actualName })
        val time = state.nearestPeriod[2]
        store.setSelectedAddress(time)
        await { cart.state.value?.deliveryDatetime == time.date }

        var done = false
        store.mutableState.update { it.copy(paymentTypeUuid = "pay-cash") }
        store.commit({ done = true }, true)
        await { done }
        assertEquals("pay-cash", cart.state.value?.paymentTypeUuid)
        assertEquals(time.date, cart.state.value?.deliveryDatetime)
        assertEquals(450f, store.state.value.cartInfo.total)

        store.mutableState.update { it.copy(paymentTypeUuid = "pay-none") }
        store.commit({ done = false }, true)
        await { errors.isNotEmpty() }
        assertEquals(listOf<Any?>("Неизвестный способ оплаты"), errors)
        assertEquals(true, done)
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
