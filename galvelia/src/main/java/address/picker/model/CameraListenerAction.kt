/*
 * Acts on a map window through a camera listener: type REMOVE detaches it, and any other type pads
 * the map logo and then attaches it, so add and remove run as the same callable.
 */
package address.picker.model

import com.yandex.mapkit.logo.Padding
import map.CameraMoveListener as CameraListenerHolder
import map.MapWindowWrapper as MapWindow2

class CameraListenerAction(
    private val listener: CameraListenerHolder,
    private val type: Int,
) : (MapWindow2) -> Unit {

    override fun invoke(mapWindow: MapWindow2) {
        // REMOVE (0) detaches the listener. Any other type sets the logo padding and attaches it.
        when (type) {
            // Removes the wrapped listener object that the attach branch below adds.
            REMOVE -> mapWindow.controller.map.removeCameraListener(listener.listener)
            else -> {
                mapWindow.controller.map.logo.setPadding(
                    Padding(8, 8)
                )
                mapWindow.controller.map.addCameraListener(listener.listener)
            }
        }
    }

    companion object {
        const val REMOVE = 0
    }
}
