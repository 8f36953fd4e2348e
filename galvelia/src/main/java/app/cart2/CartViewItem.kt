package app.cart2

//
//region CartView
//

data class CartViewItem(
    val uuid: String,

    val productUuid: String,
    val quantity: Int,
    val cost: Float,
    val totalCost: Float,
    val oldCost: Float?,

    val product: CartViewProduct,
    val modifiers: List<CartViewModifierItem>,

    val isInStopList: Boolean,
    val maxFreeQuantity: Int?,
    val isPromo: Boolean
)
