/*
 * Carries one product's display fields; every property is nullable except modifierGroups, whose
 * elements are untyped Any? values.
 */
package app.cart2

data class ProductViewProduct(
    val id: Int?,
    val uuid: String?,
    val title: String?,
    val price: Double?,
    val weight: Int?,
    val calorie: Double?,
    val joule: Double?,
    val protein: Double?,
    val fat: Double?,
    val carbohydrate: Double?,
    val isFavorite: Boolean?,
    val imageUrl: String?,
    val about: String?,
    val aboutLong: String?,
    val isInStopList: Boolean?,
    val modifierGroups: ArrayList<Any?>
)
