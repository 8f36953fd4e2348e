package app.model.menu

/**
 * Not serializable. isRemoving and deleteProductTimer have defaults, so callers can omit them.
 */
data class CartItem(
    @JvmField val uuid: String,
    val productUuid: String,
    val quantity: Int,
    val cost: Float,
    val totalCost: Float,
    val oldCost: Float?,
    val product: Product,
    val modifiers: List<ModifierItem>,
    val isInStopList: Boolean,
    val maxFreeQuantity: Int?,
    val isPromo: Boolean,
    val isRemoving: Boolean = false,
    val deleteProductTimer: Float = 0f,
)
