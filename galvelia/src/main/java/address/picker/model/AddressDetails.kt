/*
 * A serializable child-slot configuration carrying one fiasId; its fixed serial name tells it
 * apart from the other ChildSlotConfig subtypes.
 */
package address.picker.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.address.picker.impl.addresspicker.AddressPickerComponentImpl.ChildSlotConfig.AddressDetails")
public data class AddressDetails internal constructor(
  @SerialName("fiasId")
  public val fiasId: String,
) : ChildSlotConfig {
  public companion object
}
