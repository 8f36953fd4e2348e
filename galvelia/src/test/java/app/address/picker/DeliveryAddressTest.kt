/*
 * Searches for a street, takes the house result and saves it as the delivery address through
 * AddressApi. It then fills in the address type, entrance, floor and apartment in
 * AddressEditViewModel and checks that the cart's address carries them all. The edit model is
 * created only after the selection, and the test waits until it has loaded the selected address.
 */
package app.address.picker

import address.api.AddressApi
import address.api.AddressSearchService
import address.picker.edit.AddressEditViewModel
import address.picker.model2.SetAddressRequestBody
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.numberinput.ApartmentState
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.Backend

/** Delivery: an address is found by its street, saved as the delivery address, and its details edited. */
class DeliveryAddressTest : Backend() {
    override val step: Duration = Duration.ofMillis(50)

    @Test
    fun findsAnAddressAndSavesItForDelivery() {
        val api = AddressApi(cache)
        val search = AddressSearchViewModel(AddressSearchService(api), errors)
        // Results arrive asynchronously, so the test waits for a non-empty list.
        search.onSearchTextChange(TextFieldValue("садовая"))
        waitFor { search.stateFlow.value.addresses.isNotEmpty() }
        // The street alone is no address to deliver to; the house is.
        assertEquals(listOf(true, false), search.stateFlow.value.addresses.map { it.isHouse })
        // This is the house, as the previous assertion showed.
        val found = search.stateFlow.value.addresses.first()
        runBlocking { api.selectAddress(SetAddressRequestBody("House", found.addressId, found.dadataResult)) }

        var saved = false
        // The callback sets saved, which is how the test learns that saveAddressEdit finished.
        val details = AddressEditViewModel(cart, { saved = true }, errors)
        // Waits until the view model has picked up the selected address.
        waitFor { details.state.value.fiasId == found.addressId }
        assertEquals("Светлогорск, ул. Садовая, 3", details.state.value.address)
        // Every field is set before the save, which sends them together.
        details.onAddressTypeValueChange(ApartmentState.Apartment)
        details.onEntranceChanged("2")
        details.onFloorChanged("5")
        details.onApartmentChanged("51")
        details.saveAddressEdit()
        waitFor { saved }

        // Either !! throws if the cart or its address is missing, which fails the test.
        val address = cart.state.value!!.address!!
        assertEquals(listOf("Apartment", "f-1003", "2", "5", "51"),
            listOf(address.addressType, address.fiasId, address.entrance, address.floor, address.apartment))
    }
}
