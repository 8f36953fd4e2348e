/*
 * Builds a sealed-class serializer for the profile slot configuration, so the slot can save and
 * restore which of AddName, ConfirmEmail or Logout is active. The subclasses and
 * subclassSerializers arrays are matched by position, and each call creates a new serializer.
 */
package app.profile2

import app.profile2.AccountScreen as SlotConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
internal object SlotConfigSerializer {
    fun serializer(): KSerializer<SlotConfig> = SealedClassSerializer(
        serialName = "ru.galvelia.profile.impl.ProfileComponentImpl.SlotConfig",
        baseClass = SlotConfig::class,
        subclasses = arrayOf(
            AddName::class,
            ConfirmEmail::class,
            Logout::class
        ),
        subclassSerializers = arrayOf(
            AddName.INSTANCE.serializer() as KSerializer<out SlotConfig>,
            ConfirmEmail.INSTANCE.serializer() as KSerializer<out SlotConfig>,
            Logout.INSTANCE.serializer() as KSerializer<out SlotConfig>,
        )
    )
}
