package app.cart2

//
// region Product Extensions

data class ProductViewModifiersGroup(
    val id: Int,
    val uuid: String,
    val name: String,
    val replaceProduct: Int,
    val minQuantity: Int,
    val maxQuantity: Int,
    val modifiers: ArrayList<ProductViewModifier>
)
