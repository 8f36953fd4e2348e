package address.picker.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial names are written into saved slot state; renaming them breaks decoding of saved configs.
 */
@Serializable
@SerialName("ru.galvelia.address.picker.impl.addresspicker.AddressPickerComponentImpl.ChildSlotConfig")
public sealed interface ChildSlotConfig
