package jobs

import address.api.CafeRepository
import app.address.model.ItemEvent
import app.cartlist.CartListComponentImpl
import app.catalog.ProductRow
import app.delivery.DeliveryComponent
import app.delivery.PaymentMethodsComponent
import app.franchise.FranchiseComponent
import app.home.HomeComponentImpl
import app.model.menu.Product
import app.network.ActionTask
import app.order.createresult.CreateOrderResultComponentImpl
import app.profile2.ProfileComponent
import app.ui.numberinput.ToolbarStrings
import cart.checkout.CheckoutComponent
import checkout.DeliveryFormComponent
import checkout2.CreateOrderComponentImpl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import orderstatus.child.OrderResultComponent
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import resultsuccess.ResultSuccessComponent
import testing.JobStart

/**
 * From the start, signed in: a product in the cart for pickup, bonuses switched on in the cart (the total to pay lower by
 * the bonuses used), the cart's Next, the delivery form paid in cash (a time outside the cafe's hours refused, one inside
 * picked; another contact person's phone shown formatted), the order placed for the lower sum and its status shown; the
 * profile's balance is lower by the bonuses used. And by taps, with a delivery address: two products put in the cart
 * from the home, the delivery form (another time's chip, a courier option, cash), the order placed; its status shows its
 * lines, address and payment, and moves on; its back goes home; the profile's history lists the order and a row opens
 * its details.
 */
@Config(qualifiers = "w411dp-h1000dp") // a tall phone: the cart's summary shows under its lines, the status its details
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
        swipeTo("23:00–23:30")
        assertTrue(assertThrows(AssertionError::class.java) { tap("23:00–23:30") }.message!!.endsWith("is disabled"))
        swipeTo("12:00–12:30")
        tap("12:00–12:30")
        assertEquals("12:00–12:30", form.viewModel.state.value.selectedDeliveryTime?.title)
        form.paymentSlot!!.invoke()
        waitFor { delivery.stack.value.active.instance is PaymentMethodsComponent }
        tap("Наличными")
        waitFor { delivery.stack.value.active.instance === form }
        assertEquals("pay-cash", form.viewModel.state.value.paymentTypeUuid)
        tapRightOf(texts().first { it.startsWith("Delivery courier call required") }) // a courier option's radio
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
        shows("Списано бонусов", "${used.toInt()}", "Сумма", "${(price - used).toInt()} ₽")

        act(15) // the profile
        val profile = screen<ProfileComponent>().childValue.value.active.instance as FranchiseComponent
        waitFor { profile.viewModel.state.value.balance == (balance - used).toInt() }
    }

    @Test
    fun placesAnOrderForDeliveryPaidInCash() {
        home()
        signIn()
        runBlocking { GlobalContext.get().get<CafeRepository>().selectAddress("f-1003", "Светлогорск, ул. Садовая, 3").getOrThrow() }
        tap("Пицца Маргарита 30 см") // its card opens
        tapStarting("Add to cart")
        tap("Пицца Пепперони 30 см")
        tapStarting("Add to cart")
        tapStarting("2 quantity") // the cart widget
        tapStarting("Next")

        val checkout = screen<CheckoutComponent>()
        waitFor { checkout._childStack.value.active.instance is DeliveryComponent }
        val form = (checkout._childStack.value.active.instance as DeliveryComponent).stack.value.active.instance as DeliveryFormComponent
        waitFor { form.viewModel.state.value.nearestPeriod.size > 1 }
        val chosen = form.viewModel.state.value.selectedDeliveryTime
        val times = form.viewModel.state.value.nearestPeriod.filter { it.isAvailable && it != chosen }.map { it.title }
        val time = swipeUntil("one of $times") { it in times } // along the chips (at night the first are past the hours)
        tap(time) // another time's chip
        waitFor { form.viewModel.state.value.selectedDeliveryTime?.title == time }
        val courierCall = form.viewModel.state.value.needCourierCall
        tapRightOf(showing { it.startsWith("Delivery courier call required") }) // a courier option's radio
        waitFor { form.viewModel.state.value.needCourierCall != courierCall }
        tapStarting("Delivery pay")
        tap("Наличными")
        shows("Наличными") // the form's payment card
        tapStarting("Next")

        shows("Пицца Маргарита 30 см × 1", "Пицца Пепперони 30 см × 1", "Светлогорск, ул. Садовая, 3", "Наличными", "Принят")
        server.passTime(Duration.ofMinutes(2))
        shows("Готовится") // asked again after need_update_time
        server.passTime(Duration.ofHours(1))
        shows("Доставлен")
        tapStarting("Open receipt") // the receipt's page, over the status
        val result = (checkout._childStack.value.active.instance as CreateOrderComponentImpl).childStack.value.active.instance
        val orderStatus = ((result as CreateOrderResultComponentImpl).childStack.value.active.instance as ResultSuccessComponent).orderStatus
        waitFor { orderStatus.childStack.value.active.configuration is orderstatus.child.WebView }
        activity.onBackPressedDispatcher.onBackPressed() // system Back: the status again
        waitFor { orderStatus.childStack.value.active.instance is OrderResultComponent }
        shows("Доставлен")
        tapDescribed(runBlocking { getString(ToolbarStrings.defaultActionLabel.value) }) // the toolbar's back
        screen<HomeComponentImpl>()

        tap("Профиль")
        screen<ProfileComponent>()
        tapStarting("Orders")
        tap("Пицца Маргарита 30 см и ещё 1") // the history's row
        shows("Пицца Маргарита 30 см и ещё 1", "Доставлен")
        assertEquals("OrderDetails", (screen as ProfileComponent).childValue.value.active.configuration::class.simpleName)
    }

    /** The first text the screen shows that matches (the placeholder texts end in spaces), once one does. */
    private fun showing(match: (String) -> Boolean): String {
        var seen = emptyList<String>()
        try {
            waitFor { seen = texts(); seen.any(match) }
        } catch (e: IllegalStateException) {
            throw AssertionError("the screen shows $seen")
        }
        return seen.first(match)
    }

    private fun tapStarting(prefix: String) = tap(showing { it.startsWith(prefix) })
}
