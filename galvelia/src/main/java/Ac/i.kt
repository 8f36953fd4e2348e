package Ac

import address.picker.model.CafeListState
import address.picker.model.K_2
import androidx.compose.runtime.MutableState
import app.address.model.ReceivingMethod
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.image.ImageProvider
import map.MapWindowWrapper

/**
 * R8-merged lambda group (four captured values), chosen by [kind]. 5: the address picker's map
 * shows the delivery address found: the placemarks [b] holds are taken off, and in delivery the
 * address of [a] (a CafeListState) that has coordinates gets one with the icon [c], answering a
 * tap with [d] (its userData is the address).
 */
class i(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        5 -> {
            val mapObjects = (p as MapWindowWrapper).controller.map.mapObjects
            val state = a as CafeListState
            val placemark = b as MutableState<Any?>
            when (val old = placemark.value) {
                is PlacemarkMapObject -> mapObjects.remove(old)
                is List<*> -> old.forEach { mapObjects.remove(it as PlacemarkMapObject) }
            }
            placemark.value = null
            if (state.receivingMethod == ReceivingMethod.DELIVERY) {
                for (address in state.addresses) {
                    val lat = address.lat ?: continue
                    val lon = address.lon ?: continue
                    val addressPlacemark = mapObjects.addPlacemark(Point(lat, lon), c as ImageProvider, IconStyle())
                    addressPlacemark.userData = address
                    addressPlacemark.addTapListener((d as K_2<*>).listener)
                    placemark.value = (placemark.value as List<PlacemarkMapObject>?).orEmpty() + addressPlacemark
                }
            }
            Unit
        }
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }
}
