/*
 * Analytics event describing a viewed product card: identity, price, weight, nutrition values,
 * favourite and stop-list flags, texts, image and modifier groups.
 */
package app.checkout2

import app.analytics.AnalyticsEvent

/**
 * Only cardType and modifierGroups are non-null; every other field may be null when the card lacks
 * that data.
 */
data class ProductViewEvent(
    val productId: Int?,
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
    val cardType: String,
    val modifierGroups: ArrayList<*>,
) : AnalyticsEvent("Просмотр карточки блюда") {
    /**
     * productId is printed under the key "id", and the event appears under the short name
     * ProductView.
     */
    override fun toString(): String =
        "ProductView(id=$productId, uuid=$uuid, title=$title, price=$price, weight=$weight, calorie=$calorie" +
            ", joule=$joule, protein=$protein, fat=$fat, carbohydrate=$carbohydrate, isFavorite=$isFavorite" +
            ", imageUrl=$imageUrl, about=$about, aboutLong=$aboutLong, isInStopList=$isInStopList" +
            ", cardType=$cardType, modifierGroups=$modifierGroups)"
}
