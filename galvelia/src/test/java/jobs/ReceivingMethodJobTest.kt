package jobs

import address.picker.model.AddressPickerComponentImpl
import addresspicker.ReceivingMethodSelectionComponentImpl
import app.cart.CartStore
import app.home.HomeComponentImpl
import firstlaunch.FirstLaunchComponent
import galvelia.resources.ResourceSupplier
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import testing.JobStart

/** The first start, no address yet: after the first launch the receiving method is chosen (pickup at a cafe from the list) and the home opens. */
class ReceivingMethodJobTest : JobStart() {
    override fun start() {
        launch()
        settle()
    }

    @Test
    fun choosesACafeForPickupThenHome() {
        screen<FirstLaunchComponent>()
        act(14) // the first launch's end
        val picker = screen<ReceivingMethodSelectionComponentImpl>().childStack.value.active.instance as AddressPickerComponentImpl
        tap(runBlocking { getString(ResourceSupplier(3).invoke() as StringResource) }) // the pickup tab
        waitFor { picker.cafeStore.state.value.selectedPointUuids.size == 1 } // the city's cafe open now, on its card
        val cafe = picker.cafeStore.state.value.selectedPointUuids.single()
        tap(texts().first { it.startsWith("Cafe out") }) // to take out
        screen<HomeComponentImpl>()
        val address = runBlocking { GlobalContext.get().get<CartStore>().syncCart() }.getOrThrow().address!!
        assertEquals("pickup" to cafe, address.type to address.pointUuid)
    }
}
