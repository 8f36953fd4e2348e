package orderstatus.child

import androidx.compose.ui.Modifier
import androidx.test.core.app.ApplicationProvider
import app.orderstatus.DeliveryInfo
import app.orderstatus2.OrderStatusDeps
import app.component.ComponentFactory
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import details.DetailItem
import orderstatus.OrderStatusComponentFactoryImpl
import permissionmanager.AndroidPermissionManager
import repository.OrderRepository as CreateOrderRepository
import resultsuccess.PermissionComponent
import resultsuccess.ResultSuccessComponent
import app.order.createresult.CreateOrderResultComponentImpl
import app.order.delivery.DeliveryContext
import app.order.repository.OrderRepository
import app.theme.AppTheme
import resultsuccessapi.ResultSuccessDependencies
import testing.Backend

/** The screens after an order is placed: its status (as the result and the order_status link open it) and the result around it. */
class OrderStatusTest : Backend() {
    override val pause = 20L

    /** Signs in, puts a product in the cart for pickup and cash, and places the order: its uuid. */
    private fun newOrder(): String = runBlocking {
        signIn()
        fillCartForPickup("pay-cash")
        CreateOrderRepository(cache).fetch().uuid
    }

    @Test
    fun showsTheOrdersStatus() {
        val component = OrderStatusComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), newOrder(), {}, {},
            OrderStatusDeps(DeliveryInfo(cache)), ComponentFactory())
        show { AppTheme(false) { component.Content(Modifier) } }
        val result = component.childStack.value.active.instance as OrderResultComponent
        waitFor { !result.state.value.isLoading }

        val status = result.state.value
        assertEquals("900 ₽", status.details.map { it as DetailItem }.single { it.title == "Сумма" }.subtitle)
        assertEquals(true, status.needUpdate)
        assertEquals("Статус обновляется автоматически", status.textFooter)
    }

    /** A new order's result (as the checkout ends in it) shows the order's status and, notifications never asked for, offers them; "not now" closes the offer. */
    @Test
    fun theResultOffersNotifications() {
        val lifecycle = LifecycleRegistry()
        val dependencies = OrderRepository(AndroidPermissionManager(ApplicationProvider.getApplicationContext()), object : ResultSuccessDependencies {},
            OrderStatusComponentFactoryImpl(OrderStatusDeps(DeliveryInfo(cache)), ComponentFactory())) {}
        val orderUuid = newOrder()
        val component = CreateOrderResultComponentImpl(DefaultComponentContext(lifecycle), dependencies, object : DeliveryContext {},
            orderUuid, orderUuid, {}, {})
        lifecycle.resume()
        show { AppTheme(false) { component.Content(Modifier) } }
        val success = component.childStack.value.active.instance as ResultSuccessComponent
        val result = success.orderStatus.childStack.value.active.instance as OrderResultComponent
        waitFor { !result.state.value.isLoading && success.slot.value.child != null }

        assertEquals("Сумма", (result.state.value.details.last() as DetailItem).title)
        (success.slot.value.child!!.instance as PermissionComponent).onDismiss()
        assertEquals(null, success.slot.value.child)
    }
}
