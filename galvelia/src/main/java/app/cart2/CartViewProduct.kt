package app.cart2

//
//region Product Object
//

data class CartViewProduct(
    val uuid: String,
    val title: String,
    val description: String,
    val price: Float,
    val oldPrice: Float?,

    val weight: Float,

    val calorie: Float,
    val joule: Float,
    val protein: Float,
    val fat: Float,
    val carbohydrate: Float,
    val spiciness: Int,

    val imageUrl: String,
    val cardType: String,
    val badge: String,

    // True если продукт в стоплисте
    val isInStopList: Boolean,
    val hasModifiers: Boolean,
    val quantity: Int = 0
)
