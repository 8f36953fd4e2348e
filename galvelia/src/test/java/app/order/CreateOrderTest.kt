package app.order

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.auth.api.AuthApi
import auth.data.models.CodeRequestBody
import auth.data.models.ConfirmCodeRequestBody
import app.cart.AddToCartTask
import app.cart.CartStore
import app.cart.ServiceHolder
import app.checkout2.CoreServiceConfig
import app.checkout2.OrderCreatedEvent
import app.checkout2.ProfileAttribute
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.errors.ErrorHandler
import app.model.SetDataParams
import app.network.ApiProvider
import app.network.TokenRefresher
import app.orderstatus.DeliveryInfo
import app.orderstatus.OrderStatusFetcher
import address.picker.model2.SetPointRequestBody
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.PaymentMethod
import repository.OrderRepository
import ru.talneno.stubs.galvelia.GalveliaServer

/**
 * Order creation as the checkout starts it: an empty cart is refused with the server's message; a
 * cart with a product, a pickup cafe and cash payment becomes an order, the cart is loaded again
 * (empty), and the order's status is what the server tells of that order; an order paid online
 * goes to its payment page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateOrderTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun createsTheOrderAndReadsItsStatus() {
        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val clients = ClientStore().apply { token = server.baseUrl() }
        val cache = ClientCache(TokenRefresher(deps, clients), ApiProvider(deps), clients)
        val api = ServiceHolder(cache)
        val events = mutableListOf<AnalyticsEvent>()
        val analytics = object : CoreServiceConfig {
            override fun report(event: AnalyticsEvent) { events += event }
            override fun reportUserProfile(attributes: List<ProfileAttribute>) {}
        }
        val cart = CartStore(MainScope(), api, object : ErrorHandler { override fun report(error: Any?) {} }, analytics)
        runBlocking {
            val auth = AuthApi(cache)
            auth.requestCode(CodeRequestBody("+79001234567", "captcha"))
            val tokens = auth.confirmCode(ConfirmCodeRequestBody("+79001234567", server.lastSmsCode()))
            deps.context.getSharedPreferences("token_preferences", 0).edit().putString("access_token", tokens.accessToken).commit()
        }

        var result: Pair<String?, String?>? = null
        fun createOrder() {
            result = null
            val lifecycle = LifecycleRegistry().apply { resume() }
            ClickAction(DefaultComponentContext(lifecycle), OrderRepository(cache), analytics, PaymentMethod.Cash, cart,
                { url, uuid -> result = url to uuid }, { uuid, error -> result = uuid to error })
            await { result != null }
        }

        createOrder()
        assertEquals(null to "Корзина пуста", result)
        await { cart.state.value != null }

        runBlocking {
            AddToCartTask("pr-203", 2, arrayListOf(), api).invokeSuspend()
            cache.getClient().post("address/set-point") { setBody(SetPointRequestBody("pickup", "p-11")) }
            cart.sendSetData(SetDataParams(false, null, null, null, null, false, false, false, "", null, "pay-cash", false)).getOrThrow()
        }
        createOrder()
        val orderUuid = result!!.first!!
        assertEquals(null, result!!.second)
        assertEquals(orderUuid, (events.last() as OrderCreatedEvent).orderId)
        await { cart.state.value?.products?.isEmpty() == true }

        val status = runBlocking { OrderStatusFetcher(DeliveryInfo(cache), orderUuid).fetch() }
        assertTrue(status.details.any { it.value == "900 ₽" })

        // paid online: the payment page comes first, for the new order
        runBlocking {
            AddToCartTask("pr-203", 1, arrayListOf(), api).invokeSuspend()
            cart.sendSetData(SetDataParams(false, null, null, null, null, false, false, false, "", null, "pay-card", false)).getOrThrow()
        }
        createOrder()
        assertEquals("https://pay.example/orders/" + result!!.second, result!!.first)
        assertTrue(result!!.second != orderUuid)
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
