package app.profile2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
internal object SlotConfigSerializer {
    /**
     * subclasses and subclassSerializers are matched by position, so both arrays must list the
     * same classes in the same order.
     */
    fun serializer(): KSerializer<SlotConfig> = SealedClassSerializer(
        serialName = "ru.galvelia.profile.impl.ProfileComponentImpl.SlotConfig",
        baseClass = SlotConfig::class,
        subclasses = arrayOf(
            SlotConfig.AddName::class,
            SlotConfig.ConfirmEmail::class,
            SlotConfig.Logout::class
        ),
        subclassSerializers = arrayOf(
            SlotConfig.AddName.serializer(),
            SlotConfig.ConfirmEmail.serializer(),
            SlotConfig.Logout.serializer(),
        )
    )
}
