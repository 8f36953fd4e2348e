/*
 * Builds the serializer for the sealed ChildSlotConfig, the configuration of the delivery overlay
 * slot, so the slot can be saved and restored. Each of its two subclasses is a singleton written
 * only by its serial name.
 */
package app.delivery

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import app.serial.descriptors.ObjectSerializers.objectSerializer as ObjectSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object ChildSlotConfigSerializers {
    /**
     * The subclasses and their ObjectSerializers are paired by position. A new subclass needs an
     * entry in both arrays.
     */
    fun serializer(): KSerializer<ChildSlotConfig> = SealedClassSerializer(
        "ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildSlotConfig",
        ChildSlotConfig::class,
        arrayOf(
            AddressWarning::class,
            DeliveryTimeStatus::class
        ),
        arrayOf(
            ObjectSerializer(
                "ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildSlotConfig.AddressWarning",
                AddressWarning.INSTANCE,
                arrayOf()
            ),
            ObjectSerializer(
                "ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildSlotConfig.DeliveryTimeStatus",
                DeliveryTimeStatus.INSTANCE,
                arrayOf()
            )
        ),
        arrayOf()
    )
}
