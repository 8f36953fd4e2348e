package app.model.menu

/**
 * Not serializable. isRemoving and deleteProductTimer have defaults, so callers can omit them.
 */
data class CartItem @JvmOverloads constructor(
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
) {
    companion object {
        /**
         * copy as R8's copy$default is called: a set bit of mask keeps the item's own value (bit 11
         * isRemoving, bit 12 deleteProductTimer; quantity, bit 2, is set by every caller), a clear
         * bit takes the given one. Every other field stays as it is.
         */
        @JvmStatic
        fun copyOf(item: CartItem, quantity: Int, isRemoving: Boolean, deleteProductTimer: Float, mask: Int): CartItem =
            item.copy(
                quantity = if (mask and 4 != 0) item.quantity else quantity,
                isRemoving = if (mask and 2048 != 0) item.isRemoving else isRemoving,
                deleteProductTimer = if (mask and 4096 != 0) item.deleteProductTimer else deleteProductTimer,
            )
    }
}
