package app.cart2

//
//region Add
//

data class CartAddModifier(
    val uuid: String,

    val productUuid: String,
    val title: String,

    val quantity: Int,
    val cost: Float,
    val totalCost: Float,
    val oldCost: Float
)
