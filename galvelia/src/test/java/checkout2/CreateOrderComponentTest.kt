package checkout2

import androidx.compose.ui.Modifier
import androidx.test.core.app.ApplicationProvider
import app.connection.ScreenDeps
import app.deeplink.UriOpener
import app.flow.ServiceBinding
import app.images.ImageCache
import app.order.OrderState
import app.order.createresult.CreateOrderResultComponentImpl
import app.order.delivery.DeliveryContext
import app.order.repository.OrderRepository
import app.orderstatus.DeliveryInfo
import app.orderstatus2.OrderStatusDeps
import app.component.ComponentFactory
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import app.order.ClickAction
import app.order.createresult.ResultFailureComponent
import app.theme.AppTheme
import org.junit.Test
import orderstatus.OrderStatusComponentFactoryImpl
import payment.PaymentMethod
import permissionmanager.AndroidPermissionManager
import resultsuccessapi.ResultSuccessDependencies
import testing.Backend

/** The order creation screen as the checkout opens it: a refused order (paid online from the start: jobs.PaymentPageJobTest; paid in cash: jobs.CheckoutJobTest). */
class CreateOrderComponentTest : Backend() {
    override val pause = 20L

    /** Signs in; with a payment type, puts a product in the cart for pickup paid that way. */
    private fun signIn(paymentType: String?) = runBlocking {
        signIn()
        if (paymentType != null) fillCartForPickup(paymentType)
    }

    /** The create-order screen on display, paid the given way. */
    private fun createOrder(paymentMethod: PaymentMethod): CreateOrderComponentImpl {
        val results = OrderRepository(AndroidPermissionManager(ApplicationProvider.getApplicationContext()), object : ResultSuccessDependencies {},
            OrderStatusComponentFactoryImpl(OrderStatusDeps(DeliveryInfo(cache)), ComponentFactory())) {}
        val component = CreateOrderComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            ScreenDeps(ImageCache(cache), cart, analytics), OrderState(repository.OrderRepository(cache), results, object : DeliveryContext {}),
            ServiceBinding(), {}, {}, paymentMethod, object : UriOpener() { override fun open(uri: String) = null }, analytics)
        show { AppTheme(false) { component.Content(Modifier) } }
        waitFor { component.childStack.value.active.instance !is ClickAction }
        return component
    }

    /** The server refuses an empty cart: the result is the failure screen. */
    @Test
    fun aRefusedOrderShowsTheFailure() {
        signIn(null)
        val result = createOrder(PaymentMethod.Cash).childStack.value.active.instance as CreateOrderResultComponentImpl
        assertTrue(result.childStack.value.active.instance is ResultFailureComponent)
    }
}
