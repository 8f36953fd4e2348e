/*
 * Builds a `CafeViewModel` for one city, runs the filter loading, then selects the first cafe and
 * runs `SelectCafeTask` with its chosen callback. The test checks that the callback gets the city
 * and cafe, that `AddressCache` is cleared, and that the cart synced from the server holds a
 * pickup address for that cafe.
 */
package cafe.viewmodel

import address.api.AddressApi
import address.api.CafeRepository
import address.cache.AddressCache
import androidx.test.core.app.ApplicationProvider
import app.address.model.City
import app.address.model.ItemEvent
import app.unleash.UnleashManager
import cafes.SelectCafeTask
import java.time.Duration
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.Backend

/** Pickup: the city's cafes load, a cafe is chosen, and the order is to be picked up there. */
class CafePickupTest : Backend() {
    override val step: Duration = Duration.ofMillis(50)

    @Test
    fun choosesACafeForPickup() {
        val points = AddressCache()
        val cafes = CafeViewModel(
            CafeRepository(AddressApi(cache)), points, errors,
            UnleashManager(ApplicationProvider.getApplicationContext(), object : storage.Storage {}, clients),
        )
        val city = City(1, "c-1", "Светлогорск", 2, 55.751, 37.618)
        cafes.state.update { it.copy(city = city) }
        // `loadCafeFilters` returns the suspend block, which is launched in the view model's own
        // scope.
        cafes.scope.launch(block = loadCafeFilters(cafes, city))
        waitFor { cafes.state.value.cafePointFilters.isNotEmpty() }
        assertEquals(3, cafes.state.value.cafePointFilters.size)
        val cafe = cafes.state.value.cafePoints.first()

        cafes.selectPoint(cafe.uuid)
        var chosen: Pair<String, String>? = null
        // Filled here so that the null check below shows `SelectCafeTask` cleared it.
        points.cachedPoints = cafes.state.value.cafePoints
        cafes.scope.launch(block = SelectCafeTask(cafes, ItemEvent.PICKUP, cafe, { c, p -> chosen = c to p }, null))
        waitFor { chosen != null }

        assertEquals("c-1" to cafe.uuid, chosen)
        assertEquals(null, points.cachedPoints)
        // `syncCart` returns a `Result`; `getOrThrow` rethrows a failed sync, and `!!` fails if
        // the cart has no address.
        val address = runBlocking { cart.syncCart() }.getOrThrow().address!!
        assertEquals("pickup" to cafe.uuid, address.type to address.pointUuid)
    }
}
