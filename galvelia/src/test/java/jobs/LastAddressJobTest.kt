package jobs

import addresspicker.ReceivingMethodSelectionComponentImpl
import app.cart.CartStore
import app.home.HomeComponentImpl
import app.home.LastAddressComponent
import app.root.ReceivingMethod
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowChoreographer
import testing.JobStart
import util.ResourceReader

/**
 * A later start with an address known: the home asks whether the menu is for the last address (the
 * cafe chosen before); kept, the home stays on it; asked again from the address line, another one
 * is chosen on the receiving method, opened for a change of address.
 */
class LastAddressJobTest : JobStart() {
    private fun homeString(key: String, offset: Long, size: Long) = runBlocking {
        getString(StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
            "composeResources/galvelia.components.home.generated.resources/values/strings.commonMain.cvr")))
    }

    private val prompt get() = (screen as? HomeComponentImpl)?.childSlot?.value?.child?.instance

    private fun pickup() = runBlocking { GlobalContext.get().get<CartStore>().syncCart() }.getOrThrow().address!!.pointUuid

    @Test
    fun theLastAddressIsKeptOrChanged() {
        home()
        waitFor { prompt is LastAddressComponent }
        shows(homeString("last_address_title", 433, 114), "Галвелия на Центральной")
        tap(homeString("keep_address_button", 271, 59))
        waitFor { prompt == null }
        assertEquals("p-11", pickup())

        tap("Галвелия на Центральной") // the home's address line asks again
        waitFor { prompt is LastAddressComponent }
        // The picker's progress ring turns without end while it loads: frames come at the
        // display's pace (Robolectric's choreographer paused), not all at once.
        ShadowChoreographer.setPaused(true)
        tap(homeString("select_other_button", 548, 63))
        screen<ReceivingMethodSelectionComponentImpl>()
        assertEquals(ReceivingMethod(true), root.childStack.value.active.configuration)
        assertEquals(null, root.childStack.value.items.first().instance.let { (it as HomeComponentImpl).childSlot.value.child })
    }
}
