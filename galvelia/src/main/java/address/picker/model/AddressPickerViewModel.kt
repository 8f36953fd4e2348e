/*
 * Holds the address picker's map state in a StateFlow and changes it only through copy-based
 * updates. It starts in delivery mode with no camera data, then reads the
 * order_button_in_cafe_label flag. Camera focus requests land after a short delay on the
 * component's scope. Bounds requests become a focus geometry, and the map reports its resting
 * camera through setCameraPosition.
 */
package address.picker.model

import app.address.model.ReceivingMethod
import app.scope.LifecycleComponent
import app.unleash.UnleashManager
import camera.CameraInfo
import com.yandex.mapkit.map.CameraPosition
import features.FeatureFlags
import geo.GeoPair
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import map.geometry.GeoPoint
import map.geometry.Geometry

class AddressPickerViewModel(
    private val featureFlags: FeatureFlags,
) : LifecycleComponent() {

    private val _state = MutableStateFlow(
        AddressPickerState(
            receivingMethod = ReceivingMethod.DELIVERY,
            cameraPosition = null,
            focusPosition = null,
            focusGeometry = null,
            orderButtonInCafeLabel = false,
        ),
    )
    val readOnlyState = _state.asStateFlow()

    /** The same state, under the name the picker combines it by. */
    val state get() = readOnlyState

    init {
        // A null unleash client yields false through the elvis, so the label stays off.
        _state.update {
            it.copy(
                orderButtonInCafeLabel = (featureFlags as UnleashManager).unleash
                    ?.isEnabled("order_button_in_cafe_label") ?: false,
            )
        }
    }

    fun focusCamera(
        geoPoint: GeoPoint,
        zoom: Float,
    ) {
        val point = CameraInfo(target = geoPoint, zoom = zoom, azimuth = 0f, tilt = 0f)
        // Each call launches its own coroutine on the component's scope that sets focusPosition
        // after 50 ms, with azimuth and tilt reset to 0.
        scope.launch {
            delay(50)
            _state.update { it.copy(focusPosition = point) }
        }
    }

    /** The same as focusCamera, under the name the picker and its callbacks move the map with. */
    fun moveCamera(geoPoint: GeoPoint, zoom: Float) = focusCamera(geoPoint, zoom)

    fun updateFocusGeometry(points: ArrayList<GeoPoint>) {
        // An empty list leaves the previous focusGeometry in place.
        if (points.isEmpty()) return
        val maxLat = points.map { it.latitude }.max()!!
        val maxLong = points.map { it.longitude }.max()!!
        val minLong = points.map { it.longitude }.min()!!
        val minLat = points.map { it.latitude }.min()!!
        // The box corners come from the extreme coordinates: points (55.7, 37.5) and (55.8, 37.6)
        // give south-west (55.7, 37.5) and north-east (55.8, 37.6).
        val spread = GeoPair(
            SouthWest = GeoPoint(minLat, minLong),
            NorthEast = GeoPoint(maxLat, maxLong),
        )
        _state.update { it.copy(focusGeometry = Geometry(spread)) }
    }

    /** The map is focused on these points (updateFocusGeometry under the picker's name). */
    fun showPoints(points: List<GeoPoint>) = updateFocusGeometry(ArrayList(points))

    /** Where the map's camera came to rest, as the map reports it. */
    fun setCameraPosition(position: CameraPosition) {
        // Converts the map library's CameraPosition into the app's CameraInfo, keeping target,
        // zoom, azimuth and tilt.
        _state.update {
            it.copy(cameraPosition = CameraInfo(GeoPoint(position.target.latitude, position.target.longitude), position.zoom, position.azimuth, position.tilt))
        }
    }

    fun setReceivingMethod(method: ReceivingMethod) {
        _state.update { it.copy(receivingMethod = method) }
    }
}
