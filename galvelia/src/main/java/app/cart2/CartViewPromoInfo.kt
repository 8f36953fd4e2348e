/*
 * Three immutable strings, compared by value: title, description and actionId.
 */
package app.cart2

data class CartViewPromoInfo(
    val title: String,
    val description: String,
    val actionId: String
)
