/*
 * An immutable map-picker snapshot that AddressPickerViewModel replaces by copy; the nullable
 * camera fields start null until they are first set.
 */
package address.picker.model

import app.address.model.ReceivingMethod
import camera.CameraInfo
import map.geometry.Geometry

data class AddressPickerState(
    val receivingMethod: ReceivingMethod,
    val cameraPosition: CameraInfo?,
    val focusPosition: CameraInfo?,
    val focusGeometry: Geometry?,
    val orderButtonInCafeLabel: Boolean,
)
