package app.address.picker

import address.api.AddressApi
import address.api.AddressSearchService
import address.picker.edit.AddressEditViewModel
import address.picker.model2.SetAddressRequestBody
import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.cart.CartStore
import app.cart.ServiceHolder
import app.checkout2.CoreServiceConfig
import app.checkout2.ProfileAttribute
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.errors.ErrorHandler
import app.network.ApiProvider
import app.network.TokenRefresher
import app.ui.numberinput.ApartmentState
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** Delivery: an address is found by its street, saved as the delivery address, and its details edited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryAddressTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private val store = ClientStore().apply { token = server.baseUrl() }
    private val deps = CommonDeps(ApplicationProvider.getApplicationContext())
    private val cache = ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store)
    private val errors = object : ErrorHandler { override fun report(error: Any?) = Unit }
    private val cart = CartStore(MainScope(), ServiceHolder(cache), errors, object : CoreServiceConfig {
        override fun report(event: AnalyticsEvent) = Unit
        override fun reportUserProfile(attributes: List<ProfileAttribute>) = Unit
    })

    @Test
    fun findsAnAddressAndSavesItForDelivery() {
        val api = AddressApi(cache)
        val search = AddressSearchViewModel(AddressSearchService(api), errors)
        search.onSearchTextChange(TextFieldValue("садовая"))
        waitFor { search.stateFlow.value.addresses.isNotEmpty() }
        // The street alone is no address to deliver to; the house is.
        assertEquals(listOf(true, false), search.stateFlow.value.addresses.map { it.isHouse })
        val found = search.stateFlow.value.addresses.first()
        runBlocking { api.selectAddress(SetAddressRequestBody("House", found.addressId, found.dadataResult)) }

        var saved = false
        val details = AddressEditViewModel(cart, { saved = true }, errors)
        waitFor { details.state.value.fiasId == found.addressId }
        assertEquals("Светлогорск, ул. Садовая, 3", details.state.value.address)
        details.onAddressTypeValueChange(ApartmentState.Apartment)
        details.onEntranceChanged("2")
        details.onFloorChanged("5")
        details.onApartmentChanged("51")
        details.saveAddressEdit()
        waitFor { saved }

        val address = cart.state.value!!.address!!
        assertEquals(listOf("Apartment", "f-1003", "2", "5", "51"),
            listOf(address.addressType, address.fiasId, address.entrance, address.floor, address.apartment))
    }
}
