package jobs

import address.api.CafeRepository
import app.delivery.DeliveryComponent
import app.home.HomeComponentImpl
import app.profile2.ProfileComponent
import app.ui.numberinput.ToolbarStrings
import cart.checkout.CheckoutComponent
import checkout.DeliveryFormComponent
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import testing.JobStart

/**
 * From the start, signed in with a delivery address, by taps: two products put in the cart from the
 * home, the cart's Next, the delivery form (another time's chip, a courier option, paid in cash),
 * the order placed; its status shows its lines, address and payment, and moves on; its back goes
 * home; the profile's history lists the order and a row opens its details.
 */
@Config(qualifiers = "w411dp-h891dp")
class CheckoutJobTest : JobStart() {
    @Test
    fun placesAnOrderForDeliveryPaidInCash() {
        home()
        signIn()
        runBlocking { GlobalContext.get().get<CafeRepository>().selectAddress("f-1003", "Светлогорск, ул. Садовая, 3").getOrThrow() }
        tap("В корзину") // the pizza's card opens
        tap(texts().first { it.startsWith("Add to cart") })
        tap("Пицца Пепперони 30 см")
        tap(texts().first { it.startsWith("Add to cart") })
        tap(texts().first { it.startsWith("1080 ₽") }) // the cart widget
        tap(texts().first { it.startsWith("Next") })

        val checkout = screen<CheckoutComponent>()
        waitFor { checkout._childStack.value.active.instance is DeliveryComponent }
        val form = (checkout._childStack.value.active.instance as DeliveryComponent).stack.value.active.instance as DeliveryFormComponent
        waitFor { form.viewModel.state.value.nearestPeriod.size > 1 }
        val time = form.viewModel.state.value.nearestPeriod[1].title
        tap(time) // a time chip
        waitFor { form.viewModel.state.value.selectedDeliveryTime?.title == time }
        tapBeside(texts().first { it.startsWith("Delivery courier call required") })
        waitFor { form.viewModel.state.value.needCourierCall }
        tap(texts().first { it.startsWith("Delivery pay") })
        tap("Наличными")
        shows("Наличными") // the form's payment card
        tap(texts().first { it.startsWith("Next") })

        shows("Пицца Маргарита 30 см × 1", "Пицца Пепперони 30 см × 1", "Светлогорск, ул. Садовая, 3", "Наличными", "Принят")
        server.passTime(Duration.ofMinutes(2))
        shows("Готовится") // asked again after need_update_time
        tap(runBlocking { getString(ToolbarStrings.defaultActionLabel.value) }) // the toolbar's back
        screen<HomeComponentImpl>()

        tap("Профиль")
        screen<ProfileComponent>()
        tap(texts().first { it.startsWith("Orders") })
        tap("Пицца Маргарита 30 см и ещё 1") // the history's row
        shows("Готовится")
        assertEquals(true, texts().any { it.startsWith("1229 ₽") }) // its cost with the delivery
        assertEquals("OrderDetails", (screen as ProfileComponent).childValue.value.active.configuration::class.simpleName)
    }
}
