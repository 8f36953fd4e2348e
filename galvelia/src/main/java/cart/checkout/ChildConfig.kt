@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cart.checkout

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import payment.PaymentMethod

/**
 * The cart's stack: the cart list, the delivery form and the order creation. Serial names are saved
 * with the stack, so they must stay as they are.
 */
@Serializable
@SerialName("ru.galvelia.cart.checkout.impl.CartComponentImpl.ChildConfig")
sealed interface ChildConfig {

    /** The cart's lines. */
    @Serializable
    @SerialName("ru.galvelia.cart.checkout.impl.CartComponentImpl.ChildConfig.CartList")
    data object Cart : ChildConfig

    /** The delivery form. */
    @Serializable
    @SerialName("ru.galvelia.cart.checkout.impl.CartComponentImpl.ChildConfig.Delivery")
    data object Delivery : ChildConfig

    /** Order creation, paid the way the user chose. */
    @Serializable(with = CreateOrderSerializer::class)
    data class CreateOrder(val paymentMethod: PaymentMethod) : ChildConfig {
        /** The serializer's constructor: fails when paymentMethod was not read (bit 1 of seen). */
        constructor(seen: Int, paymentMethod: PaymentMethod?) : this(
            run {
                if (1 != (seen and 1)) throwMissingFieldException(seen, 1, CreateOrderSerializer.descriptor)
                paymentMethod as PaymentMethod
            }
        )

        companion object {
            /** Entry 0: the payment method's enum serializer. */
            val childSerializers: Array<Lazy<KSerializer<PaymentMethod>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) {
                    createSimpleEnumSerializer("ru.galvelia.order.createorder.api.models.PaymentMethod", PaymentMethod.entries.toTypedArray())
                }
            )
        }
    }
}

/**
 * The cart's slot: the delivery terms sheet.
 */
sealed interface ChildSlotConfig {
    /** The delivery terms. */
    data object DeliveryTerms : ChildSlotConfig
}
