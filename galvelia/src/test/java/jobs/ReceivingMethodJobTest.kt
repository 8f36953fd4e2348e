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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import testing.JobStart

/**
 * The first start, no address yet: after the first launch the picker's map shows the city from
 * afar with its cafes; a cafe tapped there opens its card and brings the map close to it (zoom
 * 18), pickup there is chosen on the card and the home opens.
 */
class ReceivingMethodJobTest : JobStart() {
    override fun start() {
        launch()
        settle()
    }

    @Test
    fun choosesACafeOnTheMapForPickupThenHome() {
        screen<FirstLaunchComponent>()
        act(14) // the first launch's end
        val picker = screen<ReceivingMethodSelectionComponentImpl>().childStack.value.active.instance as AddressPickerComponentImpl
        waitFor { picker.cafeStore.state.value.cafePoints.isNotEmpty() }
        settle()
        var mapView: MapView? = null
        fun walk(view: View) {
            if (view is MapView) mapView = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        val map = mapView!!.map
        waitFor { map.cameraPosition.zoom == 11f } // the city
        val placemarks = map.mapObjects.clusterizedCollections.last().placemarks
        val cafes = picker.cafeStore.state.value.cafePoints
        assertEquals(cafes.map { it.uuid }, placemarks.map { (it.userData as CafePoint).uuid })

        // A finger's tap on the cafe's placemark.
        val tapped = placemarks.first()
        val cafe = tapped.userData as CafePoint
        tapped.tapListeners.forEach { it.onMapObjectTap(tapped, tapped.geometry) }
        waitFor { picker.cafeStore.state.value.selectedPointUuids == setOf(cafe.uuid) }
        shows(cafe.name)
        waitFor { map.cameraPosition.zoom == 18f }
        assertEquals(cafe.latitude to cafe.longitude, map.cameraPosition.target.let { it.latitude to it.longitude })

        tap(texts().first { it.startsWith("Cafe out") }) // to take out
        screen<HomeComponentImpl>()
        val address = runBlocking { GlobalContext.get().get<CartStore>().syncCart() }.getOrThrow().address!!
        assertEquals("pickup" to cafe.uuid, address.type to address.pointUuid)
    }
}
