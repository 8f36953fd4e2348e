package cart.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys with defaults may be absent; all others are required. Modifier elements need a contextual
 * serializer for Any registered in the format's module.
 */
@Serializable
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
    val modifiers: List<@Contextual Any>? = null,
    @SerialName("is_in_stoplist")
    val isInStopList: Boolean,
    @SerialName("free_quantity")
    val maxFreeQuantity: Int? = null,
    @SerialName("is_promo")
    val isPromo: Boolean? = null
)
