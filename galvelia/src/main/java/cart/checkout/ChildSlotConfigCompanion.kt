/*
 * Serializer for the slot configuration type, which the child slot uses to save and restore its
 * state. The hierarchy has one subclass, an object, so its saved form is just a type name with no
 * fields.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cart.checkout

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import app.serial.descriptors.ObjectSerializers.objectSerializer as ObjectSerializer

/**
 * Companion serializer for the ChildSlotConfig sealed hierarchy,
 * whose only subclass is [ChildSlotConfig.DeliveryTerms].
 */
object ChildSlotConfigCompanion {
    /**
     * The two strings are the serial names written into saved state. Changing them changes the
     * saved form, so state saved under the old names would no longer match.
     */
    fun serializer(): KSerializer<ChildSlotConfig> =
        SealedClassSerializer(
            "ru.galvelia.cart.checkout.impl.CartComponentImpl.ChildSlotConfig",
            ChildSlotConfig::class,
            arrayOf(ChildSlotConfig.DeliveryTerms::class),
            arrayOf(
                ObjectSerializer(
                    "ru.galvelia.cart.checkout.impl.CartComponentImpl.ChildSlotConfig.DeliveryTerms",
                    ChildSlotConfig.DeliveryTerms,
                    arrayOf(),
                ),
            ),
            arrayOf(),
        )
}
