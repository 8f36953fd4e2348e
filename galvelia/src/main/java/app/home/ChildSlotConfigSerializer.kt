/*
 * Builds the polymorphic serializer for the home's slot configurations, so the slot's state can be
 * saved and restored. Each of the two object subtypes, LastAddress and SoftUpdate, is written
 * under a fixed serial name and has no fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import app.serial.descriptors.ObjectSerializers.objectSerializer as ObjectSerializer

/**
 * Each call builds a new serializer. The subclass array and the serializer array pair up by
 * position, so their orders must match.
 */
object ChildSlotConfigSerializer {
    /**
     * The opt-in is needed because SealedClassSerializer's constructor is marked
     * InternalSerializationApi.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<UpdateEvent> {
        // Serial names must match those used when the data was encoded; renaming them breaks
        // decoding earlier output.
        return SealedClassSerializer(
                "ru.galvelia.home.impl.HomeComponentImpl.ChildSlotConfig",
                UpdateEvent::class,
                arrayOf(LastAddress::class, SoftUpdate::class),
                arrayOf(
                        ObjectSerializer(
                                "ru.galvelia.home.impl.HomeComponentImpl.ChildSlotConfig.LastAddress",
                                LastAddress.INSTANCE,
                                arrayOf()
                        ), ObjectSerializer(
                                "ru.galvelia.home.impl.HomeComponentImpl.ChildSlotConfig.SoftUpdate",
                                SoftUpdate.INSTANCE,
                                arrayOf()
                        )
                ),
                arrayOf()
        )
    }
}
