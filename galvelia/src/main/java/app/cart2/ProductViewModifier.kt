package app.cart2

//
// region Product Extensions

data class ProductViewModifier(
    val id: Int,
    val uuid: String,
    val product: ProductViewProduct?,
    val name: String,
    val minQuantity: Int,
    val maxQuantity: Int,
    val price: Double
)
