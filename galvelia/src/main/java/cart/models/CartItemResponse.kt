/*
 * Holds one cart line from a server response, mapping snake_case keys to properties and handing
 * encoding and decoding to CartItemResponseSerializer. That serializer gets its per-element
 * serializers by index from the companion's childSerializers, so the property order, the
 * @SerialName keys and the array entries must stay in step. The old cost, modifiers, free quantity
 * and promo flag are nullable and default to null.
 */
package cart.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys with defaults may be absent; all others are required. Modifier elements need a contextual
 * serializer for Any registered in the format's module.
 */
@Serializable(with = CartItemResponseSerializer::class)
data class CartItemResponse(
    @SerialName("item_uuid")
    val uuid: String,
    @SerialName("product_uuid")
    val productUuid: String,
    @SerialName("quantity")
    val quantity: Int,
    @SerialName("cost")
    val cost: Float,
    @SerialName("full_cost")
    val totalCost: Float,
    @SerialName("old_cost")
    val oldCost: Float? = null,
    @SerialName("product")
    val product: ProductResponse,
    @SerialName("modifiers")
    val modifiers: List<CartItemModifierResponse>? = null,
    @SerialName("is_in_stoplist")
    val isInStopList: Boolean,
    @SerialName("free_quantity")
    val maxFreeQuantity: Int? = null,
    @SerialName("is_promo")
    val isPromo: Boolean? = null
) {
    /**
     * Each entry is built on first access and then cached. The eleven entries match the eleven
     * constructor properties, so index 6 is the product serializer and index 9 the nullable
     * free-quantity one. Entry 7 uses PUBLICATION mode, in which concurrent first calls may each
     * build a list serializer but only the first stored value is kept.
     */
    companion object {
        /**
         * The element serializers in descriptor order; entry 7 is the modifiers' list serializer.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { String.serializer() },
            lazy { String.serializer() },
            lazy { Int.serializer() },
            lazy { Float.serializer() },
            lazy { Float.serializer() },
            lazy { Float.serializer().nullable },
            lazy { ProductResponseSerializer },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CartItemModifierResponse.serializer()) },
            lazy { Boolean.serializer() },
            lazy { Int.serializer().nullable },
            lazy { Boolean.serializer().nullable },
        )
    }
}
