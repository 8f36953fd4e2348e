/*
 * Builds the sealed serializer for ChildSlotConfig by hand, with three subclasses: FeedbackConfig,
 * SoftUpdateConfig and SupportConfig. Each subclass is paired with an object serializer over its
 * INSTANCE singleton and a serial name string, so an encoded slot carries its type and no fields.
 * The opt-in is needed because SealedClassSerializer is marked InternalSerializationApi.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.root

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import app.serial.descriptors.ObjectSerializers.objectSerializer as ObjectSerializer

/**
 * The class array and the serializer array are matched by index and must be the same length, so a
 * new slot config needs its class and its serializer added at the same position.
 */
internal object ChildSlotConfigSerializers {

    // Sealed serializer over the object configurations of the child slot.
    fun serializer(): KSerializer<ChildSlotConfig> =
        SealedClassSerializer(
            "ru.talneno.galvelia.root.RootComponentImpl.ChildSlotConfig",
            ChildSlotConfig::class,
            arrayOf<KClass<out ChildSlotConfig>>(
                FeedbackConfig::class,
                SoftUpdateConfig::class,
                SupportConfig::class,
            ),
            arrayOf<KSerializer<out ChildSlotConfig>>(
                ObjectSerializer("ru.talneno.galvelia.root.RootComponentImpl.FeedbackConfig", FeedbackConfig.INSTANCE, emptyArray()),
                ObjectSerializer("ru.talneno.galvelia.root.RootComponentImpl.SoftUpdateConfig", SoftUpdateConfig.INSTANCE, emptyArray()),
                ObjectSerializer("ru.talneno.galvelia.root.RootComponentImpl.SupportConfig", SupportConfig.INSTANCE, emptyArray()),
            ),
            emptyArray(),
        )
}
