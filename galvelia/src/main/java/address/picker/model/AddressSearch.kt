/*
 * A serializable child-slot configuration carrying a city name; its fixed serial name tells it
 * apart from the other ChildSlotConfig subtypes.
 */
package address.picker.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.address.picker.impl.addresspicker.AddressPickerComponentImpl.ChildSlotConfig.AddressSearch")
public data class AddressSearch internal constructor(
  @SerialName("cityName")
  public val cityName: String,
) : ChildSlotConfig {
  public companion object
}
