package map

import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition

/**
 * Hands the map's camera position to [onCameraPositionChanged] each time a move ends; [listener]
 * is what the map is given (added while the map is shown, removed after).
 */
class CameraMoveListener(private val onCameraPositionChanged: (CameraPosition) -> Unit) {
    val listener = CameraListener { _, cameraPosition, _, finished ->
        if (finished) onCameraPositionChanged(cameraPosition)
    }
}
