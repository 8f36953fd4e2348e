/*
 * Builds the callbacks the address picker runs when the user picks cafes or an address, each
 * acting on the given AddressPickerComponentImpl. A cafe pick updates cafeStore's selection, opens
 * a Point or PointList slot through navigationEvents, then moves or fits the map through mapStore.
 * The address callbacks either close the slot and confirm, or open the unavailable-address slot.
 */
package address.picker.model

import app.address.model.CafePoint as ClickEvent
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import map.geometry.GeoPoint

class CafeSelectionHandler(
    private val component: AddressPickerComponentImpl,
) {

    val actionOnCafeSelect: (ClickEvent) -> Unit = { cafePoint ->
        with(component) {
            cafeStore.selectPoint(cafePoint.uuid)
            navigationEvents.activate(Point(cafePoint.uuid))
            mapStore.focusCamera(GeoPoint(cafePoint.latitude, cafePoint.longitude), 18f)
        }
    }

    val actionOnCafeListSelect: (List<ClickEvent>) -> Unit = { cafePoints ->
        with(component) {
            // An empty list falls through both branches and does nothing.
            if (cafePoints.size == 1) {
                val cafePoint = cafePoints.first()
                cafeStore.selectPoint(cafePoint.uuid)
                // A lone point that is not a single point still opens the list slot, keyed by its
                // own uuid.
                if (cafePoint.isSinglePoint) {
                    navigationEvents.activate(Point(cafePoint.uuid))
                } else {
                    navigationEvents.activate(PointList(setOf(cafePoint.uuid)))
                }
                mapStore.focusCamera(GeoPoint(cafePoint.latitude, cafePoint.longitude), 18f)
            } else if (cafePoints.isNotEmpty()) {
                // Several points: select them all and fit the map to their bounds
                val uuids = cafePoints.map { it.uuid }.toSet()
                cafeStore.setSelectedPoints(uuids)
                navigationEvents.activate(PointList(uuids))
                mapStore.updateFocusGeometry(
                    cafePoints.mapTo(ArrayList(cafePoints.size)) { GeoPoint(it.latitude, it.longitude) },
                )
            }
        }
    }

    val actionOnAddressSelect: (String) -> Unit = { cityUuid ->
        with(component) {
            // Dismissing first closes whatever child slot is open before confirmAddress runs.
            navigationEvents.dismiss()
            confirmAddress(cityUuid)
        }
    }

    val actionOnAddressUnavailable: (String) -> Unit = { cityName ->
        component.navigationEvents.activate(AddressUnavailable(cityName))
    }
}
