package orderstatus.child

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
import app.errors.ErrorHandler
import app.model.SetDataParams
import app.network.ApiProvider
import app.network.TokenRefresher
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
import org.junit.Test
import org.junit.runner.RunWith
import orderstatus.model.OrderDetailResponse
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import orderstatus.OrderStatusComponentFactoryImpl
import permissionmanager.AndroidPermissionManager
import repository.OrderRepository as CreateOrderRepository
import resultsuccess.PermissionComponent
import resultsuccess.ResultSuccessComponent
import app.order.createresult.CreateOrderResultComponentImpl
import app.order.delivery.DeliveryContext
import app.order.repository.OrderRepository
import resultsuccessapi.ResultSuccessDependencies
import ru.talneno.stubs.galvelia.GalveliaServer

/** The screens after an order is placed: its status (as the result and the order_status link open it) and the result around it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderStatusTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    private val deps = CommonDeps(ApplicationProvider.getApplicationContext())
    private val clients = ClientStore().apply { token = server.baseUrl() }
    private val cache = ClientCache(TokenRefresher(deps, clients), ApiProvider(deps), clients)

    /** Signs in, puts a product in the cart for pickup and cash, and places the order: its uuid. */
    private fun newOrder(): String = runBlocking {
        val api = ServiceHolder(cache)
        val analytics = object : CoreServiceConfig {
            override fun report(event: AnalyticsEvent) {}
            override fun reportUserProfile(attributes: List<ProfileAttribute>) {}
        }
        val cart = CartStore(MainScope(), api, object : ErrorHandler { override fun report(error: Any?) {} }, analytics)
        val auth = AuthApi(cache)
        auth.requestCode(CodeRequestBody("+79001234567", "captcha"))
        val tokens = auth.confirmCode(ConfirmCodeRequestBody("+79001234567", server.lastSmsCode()))
        deps.context.getSharedPreferences("token_preferences", 0).edit().putString("access_token", tokens.accessToken).commit()
        AddToCartTask("pr-203", 2, arrayListOf(), api).invokeSuspend()
        cache.getClient().post("address/set-point") { setBody(SetPointRequestBody("pickup", "p-11")) }
        cart.sendSetData(SetDataParams(false, null, null, null, null, false, false, false, "", null, "pay-cash", false)).getOrThrow()
        CreateOrderRepository(cache).fetch().uuid
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheOrdersStatus() {
        val component = OrderStatusComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), newOrder(), {}, {},
            OrderStatusDeps(DeliveryInfo(cache)), ProductDepsN())
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { component.Content(Modifier) }
        val result = component.childStack.value.active.instance as OrderResultComponent
        await { !result.state.value.isLoading }

        val status = result.state.value
        assertEquals("900 ₽", status.details.map { it as OrderDetailResponse }.single { it.name == "Сумма" }.value)
        assertEquals(true, status.needUpdate)
        assertEquals("Статус обновляется автоматически", status.textFooter)
    }

    /** A new order's result (as the checkout ends in it) shows the order's status and, notifications never asked for, offers them; "not now" closes the offer. */
    @Test
    fun theResultOffersNotifications() {
        val lifecycle = LifecycleRegistry()
        val dependencies = OrderRepository(AndroidPermissionManager(ApplicationProvider.getApplicationContext()), object : ResultSuccessDependencies {},
            OrderStatusComponentFactoryImpl(OrderStatusDeps(DeliveryInfo(cache)), ProductDepsN())) {}
        val orderUuid = newOrder()
        val component = CreateOrderResultComponentImpl(DefaultComponentContext(lifecycle), dependencies, object : DeliveryContext {},
            orderUuid, orderUuid, {}, {})
        lifecycle.resume()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { component.Content(Modifier) }
        val success = component.childStack.value.active.instance as ResultSuccessComponent
        val result = success.orderStatus.childStack.value.active.instance as OrderResultComponent
        await { !result.state.value.isLoading && success.slot.value.child != null }

        assertEquals("Сумма", (result.state.value.details[4] as OrderDetailResponse).name)
        (success.slot.value.child!!.instance as PermissionComponent).onDismiss()
        assertEquals(null, success.slot.value.child)
    }
}
