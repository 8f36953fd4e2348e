package app.cart2

//
//region User
//

data class CartViewUser(
    val name: String,
    val phone: String,
    val email: String
)
