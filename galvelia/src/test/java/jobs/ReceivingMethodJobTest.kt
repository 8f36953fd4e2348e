package jobs

import address.picker.model.AddressPickerComponentImpl
import addresspicker.ReceivingMethodSelectionComponentImpl
import android.view.View
import android.view.ViewGroup
import app.address.model.CafePoint
import app.cart.CartStore
import app.home.HomeComponentImpl
import com.yandex.mapkit.mapview.MapView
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

    /** The pickup map: the city's cafes stand on it, and a tap on one opens its card. */
    @Test
    fun aCafeTappedOnTheMapOpensItsCard() {
        screen<FirstLaunchComponent>()
        act(14)
        val picker = screen<ReceivingMethodSelectionComponentImpl>().childStack.value.active.instance as AddressPickerComponentImpl
        tap(runBlocking { getString(ResourceSupplier(3).invoke() as StringResource) })
        waitFor { picker.cafeStore.state.value.selectedPointUuids.size == 1 }
        settle()
        var mapView: MapView? = null
        fun walk(view: View) {
            if (view is MapView) mapView = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        val placemarks = mapView!!.map.mapObjects.clusterizedCollections.last().placemarks
        val cafes = picker.cafeStore.state.value.cafePoints
        assertEquals(cafes.map { it.uuid }, placemarks.map { (it.userData as CafePoint).uuid })
        val tapped = placemarks.last()
        tapped.tapListeners.forEach { it.onMapObjectTap(tapped, tapped.geometry) }
        waitFor { picker.cafeStore.state.value.selectedPointUuids == setOf(cafes.last().uuid) }
    }
}
