/*
 * Checks that the address picker, opened afresh after a choice was saved through the cafe
 * repository, starts from that choice: first a delivery address, then a pickup cafe. openPicker
 * builds the whole picker graph from scratch on the shared repository, shows it and returns the
 * active city child. The test polls that child's stores until they reflect the saved choice, then
 * checks the receiving method.
 */
package addresspicker

import address.api.AddressApi
import address.api.CafeRepository
import address.cache.AddressCache
import address.picker.model.PickerRepository
import androidx.compose.ui.Modifier
import app.address.model.ItemEvent
import app.address.model.ReceivingMethod
import app.address.picker.CityDeps
import app.storage.SettingsStore
import app.unleash.UnleashManager
import cafe.viewmodel.CafeViewModel
import city.search.BasketDeps
import city.search.BasketItems
import citypicker.AddressPickerDeps
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import content.ContentViewModel
import geometry.GeometryModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import localstorage.LocalStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import pointstate.PointStateStore
import points.PointsRules
import productsync.ProductSync
import profile.ProfileState
import testing.Backend
import java.time.Duration

/** The address picker opened again starts from the address or cafe chosen last (address/last). */
class SavedAddressTest : Backend() {
    /**
     * waitFor polls in 50 ms steps.
     */
    override val step: Duration = Duration.ofMillis(50)
    /**
     * One repository serves the whole test, so the selection saved through it is what each newly
     * opened picker reads.
     */
    private val repo by lazy { CafeRepository(AddressApi(cache)) }

    /**
     * Each call builds new caches, stores and view models; only repo and the Backend's shared
     * objects carry over, so restored state can come only through them.
     */
    private fun openPicker(): address.picker.model.AddressPickerComponentImpl {
        val pts = AddressCache()
        val unleash = UnleashManager(deps.context, LocalStorage(SettingsStore(deps.context.getSharedPreferences("x", 0))), clients)
        val model = PickerRepository(GeometryModel(), PointStateStore(), PointsRules(), ProfileState(), ContentViewModel(),
            AddressPickerStore(unleash), ProductSync(repo, pts, errors), CafeViewModel(repo, pts, errors, unleash), repo, pts, errors, analytics)
        // The lifecycle is resumed before the component is built; the empty lambda and false are
        // passed as they stand.
        val selection = ReceivingMethodSelectionComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }), MainScope(), {}, false, model,
            CityDeps(AddressPickerDeps(repo, errors)), BasketDeps(BasketItems(repo, errors, analytics)))
        // Showing the content composes the picker; !! then throws if no city child is active.
        show { selection.Content(Modifier) }
        return selection.getActiveCityChild()!!
    }

    @Test
    fun theAddressOrCafeChosenLastIsRestored() {
        // getOrThrow turns a failed save into an exception, which fails the test before the picker
        // opens.
        runBlocking { repo.selectAddress("f-1003", "Светлогорск, ул. Садовая, 3").getOrThrow() }
        val delivery = openPicker()
        // The store fills in asynchronously, so the test waits for the saved address id before
        // reading the city.
        waitFor { delivery.store.state.value.address?.fiasId == "f-1003" }
        assertEquals("Светлогорск", delivery.store.state.value.city?.name)
        assertEquals(ReceivingMethod.DELIVERY, delivery.mapStore.readOnlyState.value.receivingMethod)

        // Switching to pickup at cafe p-12 replaces the delivery choice, so the second picker
        // should open in cafe mode.
        runBlocking { repo.updateOrder(ItemEvent.PICKUP, "p-12").getOrThrow() }
        val pickup = openPicker()
        waitFor { pickup.cafeStore.state.value.selectedPointUuids == setOf("p-12") }
        assertEquals(ReceivingMethod.CAFE, pickup.mapStore.readOnlyState.value.receivingMethod)
        // Neither opening may report an error to the shared handler.
        assertEquals(listOf<Any?>(), reportedErrors)
    }
}
