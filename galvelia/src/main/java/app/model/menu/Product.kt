package app.model.menu

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Serializable so a whole product card can be encoded and decoded; oldPrice may be absent and then
 * decodes as null.
 */
@Serializable(with = ProductSerializer::class)
data class Product (
    val uuid: String,
    val title: String,
    val description: String,
    val price: Float,
    val oldPrice: Float? = null,
    val weight: Float,
    val calorie: Float,
    val joule: Float,
    val protein: Float,
    val fat: Float,
    val carbohydrate: Float,
    val spiciness: Int,
    val imageUrl: String,
    val cardType: CardType,
    val badge: String,
    val isInStopList: Boolean,
    val hasModifiers: Boolean,
    val quantity : Int,
)
{
    /**
     * The empty companion lets extension functions be declared on Product itself.
     */
    /**
     * A product on the stop list can't be ordered.
     */
    val isAvailable: Boolean
        get() = !isInStopList

    /** A menu product is never a promo gift (only a cart line is: CartItem.isPromo), so it takes a stepper when in the cart. */
    val isPromo: Boolean
        get() = false

    companion object {
        /**
         * Element serializers by descriptor index; only the CardType entry (13) is read, and it is
         * created on first use.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = Array(18) { index ->
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                if (index == 13) CardType.serializer() else ProductSerializer.childSerializers()[index]
            }
        }
    }
}
