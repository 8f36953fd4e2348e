/*
 * Builds the kotlinx.serialization serializer for the sealed ChildConfig, the configuration type
 * of the delivery child stack, so Decompose can save and restore that stack. SealedClassSerializer
 * gets a serial name, the base class, the four subclasses and one serializer per subclass. Every
 * subclass is a singleton written by ObjectSerializer with no annotations, so only its serial name
 * is stored.
 */
package app.delivery

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import app.serial.descriptors.ObjectSerializers.objectSerializer as ObjectSerializer

/**
 * SealedClassSerializer is internal API, so it needs the opt-in; the suppressions let this code
 * reach members not visible from here.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object ChildConfigSerializers {
    /**
     * The subclass array and the serializer array are matched by position and must keep the same
     * length and order. A ChildConfig subclass with no entry here fails to encode. Changing a
     * serial name makes state saved under the old name unreadable.
     */
    fun serializer(): KSerializer<ChildConfig> =
        SealedClassSerializer(
            "ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildConfig",
            ChildConfig::class,
            arrayOf(
                Delivery::class,
                DeliveryTime::class,
                EditAddress::class,
                PaymentMethod::class
            ),
            arrayOf(
                ObjectSerializer(
                    "ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildConfig.Delivery",
                    Delivery.INSTANCE,
                    arrayOf()
                ),
                ObjectSerializer(
                    "ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildConfig.DeliveryTime",
                    DeliveryTime.INSTANCE,
                    arrayOf()
                ),
                ObjectSerializer(
                    "ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildConfig.EditAddress",
                    EditAddress.INSTANCE,
                    arrayOf()
                ),
                ObjectSerializer(
                    "ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildConfig.PaymentMethod",
                    PaymentMethod.INSTANCE,
                    arrayOf()
                )
            ),
            arrayOf()
        )
}
