package checkout2

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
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
import app.compose.CommonDeps
import app.connection.ScreenDeps
import app.deeplink.UriOpener
import app.errors.ErrorHandler
import app.flow.ServiceBinding
import app.images.ImageCache
import app.model.SetDataParams
import app.network.ApiProvider
import app.network.TokenRefresher
import app.order.OrderState
import app.order.createresult.CreateOrderResultComponentImpl
import app.order.delivery.DeliveryContext
import app.order.repository.OrderRepository
import app.orderstatus.DeliveryInfo
import app.orderstatus2.OrderStatusDeps
import address.picker.model2.SetPointRequestBody
import auth.data.models.CodeRequestBody
import auth.data.models.ConfirmCodeRequestBody
import brands.ProductDepsN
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
import app.order.ClickAction
import app.order.createresult.ResultFailureComponent
import org.junit.Test
import org.junit.runner.RunWith
import org.jetbrains.compose.resources.AndroidContextProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import orderstatus.OrderStatusComponentFactoryImpl
import orderstatus.child.OrderResultComponent
import payment.PaymentMethod
import permissionmanager.AndroidPermissionManager
import resultsuccess.ResultSuccessComponent
import resultsuccessapi.ResultSuccessDependencies
import ru.talneno.stubs.galvelia.GalveliaServer

/** The order creation screen as the checkout opens it: paid in cash, the order is placed and its result shows its status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateOrderComponentTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    private val deps = CommonDeps(ApplicationProvider.getApplicationContext())
    private val clients = ClientStore().apply { token = server.baseUrl() }
    private val cache = ClientCache(TokenRefresher(deps, clients), ApiProvider(deps), clients)
    private val api = ServiceHolder(cache)
    private val analytics = object : CoreServiceConfig {
        override fun report(event: AnalyticsEvent) {}
        override fun reportUserProfile(attributes: List<ProfileAttribute>) {}
    }
    private val cart = CartStore(MainScope(), api, object : ErrorHandler { override fun report(error: Any?) {} }, analytics)

    /** Signs in; with a payment type, puts a product in the cart for pickup paid that way. */
    private fun signIn(paymentType: String?) = runBlocking {
        val auth = AuthApi(cache)
        auth.requestCode(CodeRequestBody("+79001234567", "captcha"))
        val tokens = auth.confirmCode(ConfirmCodeRequestBody("+79001234567", server.lastSmsCode()))
        deps.context.getSharedPreferences("token_preferences", 0).edit().putString("access_token", tokens.accessToken).commit()
        if (paymentType != null) {
            AddToCartTask("pr-203", 2, arrayListOf(), api).invokeSuspend()
            cache.getClient().post("address/set-point") { setBody(SetPointRequestBody("pickup", "p-11")) }
            cart.sendSetData(SetDataParams(false, null, null, null, null, false, false, false, "", null, paymentType, false)).getOrThrow()
        }
    }

    /** The create-order screen on display, paid the given way. */
    private fun createOrder(paymentMethod: PaymentMethod): CreateOrderComponentImpl {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "ru.talneno.galvelia.resources.AndroidContextProvider")
        val results = OrderRepository(AndroidPermissionManager(ApplicationProvider.getApplicationContext()), object : ResultSuccessDependencies {},
            OrderStatusComponentFactoryImpl(OrderStatusDeps(DeliveryInfo(cache)), ProductDepsN())) {}
        val component = CreateOrderComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            ScreenDeps(ImageCache(cache), cart, analytics), OrderState(repository.OrderRepository(cache), results, object : DeliveryContext {}),
            ServiceBinding(), {}, {}, paymentMethod, object : UriOpener() { override fun open(uri: String) = null }, analytics)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { component.Content(Modifier) }
        await { component.childStack.value.active.instance !is ClickAction }
        return component
    }

    @Test
    fun placesTheOrderAndShowsItsResult() {
        signIn("pay-cash")
        val result = createOrder(PaymentMethod.Cash).childStack.value.active.instance as CreateOrderResultComponentImpl
        val success = result.childStack.value.active.instance as ResultSuccessComponent
        val status = success.orderStatus.childStack.value.active.instance as OrderResultComponent
        await { !status.state.value.isLoading }
        assertEquals(true, status.state.value.needUpdate)
    }

    /** The server refuses an empty cart: the result is the failure screen. */
    @Test
    fun aRefusedOrderShowsTheFailure() {
        signIn(null)
        val result = createOrder(PaymentMethod.Cash).childStack.value.active.instance as CreateOrderResultComponentImpl
        assertTrue(result.childStack.value.active.instance is ResultFailureComponent)
    }

    /** Paid online, the order goes to its payment page first. */
    @Test
    fun anOnlinePaymentOpensThePaymentPage() {
        signIn("pay-card")
        val page = createOrder(PaymentMethod.CardOnline).childStack.value.active.configuration as Payment
        assertEquals("https://pay.example/orders/" + page.orderId, page.url)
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
