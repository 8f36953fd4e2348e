package address.picker.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial names are written into saved slot state; renaming them breaks decoding of saved configs.
 */
@Serializable
@SerialName("ru.galvelia.address.picker.impl.addresspicker.AddressPickerComponentImpl.ChildSlotConfig")
public sealed interface ChildSlotConfig {
    /** The slot configs under the names the picker opens them by (a cafe is a Point, several a PointList). */
    companion object {
        fun AddressSearch(cityName: String) = address.picker.model.AddressSearch(cityName)
        fun AddressDetails(fiasId: String) = address.picker.model.AddressDetails(fiasId)
        fun Cafe(uuid: String) = Point(uuid)
        fun CafeList(uuids: Set<String>) = PointList(uuids)
    }
}
