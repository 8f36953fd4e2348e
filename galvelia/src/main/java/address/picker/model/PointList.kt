/*
 * Serializable child-slot configuration for a set of point uuids, and its explicit SerialName
 * fixes the serialized type name independently of the package.
 */
package address.picker.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.example.address.picker.impl.addresspicker.AddressPickerComponentImpl.ChildSlotConfig.PointList")
data class PointList(val uuids: Set<String>) : ChildSlotConfig
