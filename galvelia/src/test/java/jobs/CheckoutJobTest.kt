package jobs

import address.api.CafeRepository
import app.address.model.ItemEvent
import app.catalog.ProductRow
import app.cartlist.CartListComponentImpl
import app.delivery.DeliveryComponent
import app.delivery.PaymentMethodsComponent
import app.model.menu.Product
import app.network.ActionTask
import app.profile2.ProfileComponent
import app.franchise.FranchiseComponent
import app.order.createresult.CreateOrderResultComponentImpl
import cart.checkout.CheckoutComponent
import checkout.DeliveryFormComponent
import checkout2.CreateOrderComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import orderstatus.child.OrderResultComponent
import resultsuccess.ResultSuccessComponent
import testing.JobStart

/**
 * From the start, signed in with a product in the cart for pickup: bonuses switched on in the cart (the total to pay
 * lower by the bonuses used), the cart's Next, the delivery form paid in cash (a time outside the cafe's hours refused,
 * one inside picked; another contact person's phone shown formatted), the order placed for the lower sum and its
 * status shown; the profile's balance is lower by the bonuses used.
 */
@Config(qualifiers = "h1000dp") // a tall phone: the cart's summary shows under its lines
class CheckoutJobTest : JobStart() {
    /** The amount a row of the cart's cost card shows (its title, then its value: "513 ₽"); 0 while the card isn't shown. */
    private fun shown(label: String): Float = texts().let { t ->
        t.indexOfFirst { it.startsWith(label) }.let { row -> if (row < 0) null else t.getOrNull(row + 1) }
    }?.substringBefore("₽")?.trim()?.toFloatOrNull() ?: 0f

    @Test
    fun placesAnOrderPaidInCash() {
        val home = home()
        signIn()
        runBlocking { GlobalContext.get().get<CafeRepository>().updateOrder(ItemEvent.PICKUP, "p-11").getOrThrow() }
        val menu = home.viewModel
        waitFor { menu.state.value.menuItems.filterIsInstance<ProductRow>().isNotEmpty() }
        menu.onAddToCartClick(menu.state.value.menuItems.filterIsInstance<ProductRow>().flatMap { it.products }.filterIsInstance<Product>().first { !it.hasModifiers })
        waitFor { home.cartWidget.viewModel.uiState.value.productsCount == 1 }

        ActionTask(6, home.cartWidget, "").invoke() // the cart widget's tap
        val checkout = screen<CheckoutComponent>()
        fun step() = checkout._childStack.value.active.instance
        waitFor { step() is CartListComponentImpl }
        waitFor { shown("Cart to pay") > 0f }
        val price = shown("Cart to pay")
        tap(texts().first { it.startsWith("Autorubes") }) // the bonuses switch's row
        waitFor { shown("Cart to pay") < price }
        val used = price - shown("Cart to pay")
        assertTrue(texts().any { it.startsWith("Autorubes") && it.contains(": −$used /") })
        tap(texts().first { it.startsWith("Next") }) // the cart list's Next

        waitFor { step() is DeliveryComponent }
        val delivery = step() as DeliveryComponent
        val form = delivery.stack.value.active.instance as DeliveryFormComponent
        waitFor { form.viewModel.state.value.paymentMethodList.isNotEmpty() && form.viewModel.state.value.bonusesAvailable > 0f }
        val balance = form.viewModel.state.value.bonusesAvailable
        // the delivery times follow the cafe's hours (p-11: 09:00–23:00)
        assertTrue(assertThrows(AssertionError::class.java) { tap("23:00–23:30") }.message!!.endsWith("is disabled"))
        tap("12:00–12:30")
        assertEquals("12:00–12:30", form.viewModel.state.value.selectedDeliveryTime?.title)
        form.paymentSlot!!.invoke()
        waitFor { delivery.stack.value.active.instance is PaymentMethodsComponent }
        tap("Наличными")
        waitFor { delivery.stack.value.active.instance === form }
        assertEquals("pay-cash", form.viewModel.state.value.paymentTypeUuid)
        tap(texts().first { it.startsWith("Delivery courier call required") }) // a courier option's row
        waitFor { form.viewModel.state.value.needCourierCall }
        form.viewModel.onToggleOtherContactPerson(true) // another contact person: the phone field shows the number the store keeps
        form.viewModel.onOtherPersonPhoneNumberChanged("+7 912 345 67 89")
        shows("+7 (912) 345-67-89")
        form.viewModel.onToggleOtherContactPerson(false)
        val state = form.viewModel.state.value
        form.viewModel.commit({ form.dispatcher?.invoke(state.paymentMethodList.first { it.id == state.paymentTypeUuid }) }, true) // its Next

        waitFor { step() is CreateOrderComponentImpl }
        val order = step() as CreateOrderComponentImpl
        waitFor { order.childStack.value.active.instance is CreateOrderResultComponentImpl }
        val result = order.childStack.value.active.instance as CreateOrderResultComponentImpl
        val success = result.childStack.value.active.instance as ResultSuccessComponent
        val status = success.orderStatus.childStack.value.active.instance as OrderResultComponent
        waitFor { !status.state.value.isLoading }
        assertEquals(true, status.state.value.needUpdate)
        shows("Списано бонусов: ${used.toInt()}", "Сумма: ${(price - used).toInt()} ₽")

        act(15) // the profile
        val profile = screen<ProfileComponent>().childValue.value.active.instance as FranchiseComponent
        waitFor { profile.viewModel.state.value.balance == (balance - used).toInt() }
    }
}
