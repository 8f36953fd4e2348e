/*
 * Turns a product's response into a product_view analytics event with its uuid, title and card
 * type.
 */
package app.analytics

import app.nutrition.ProductRequestResponse

/** A product card was opened. */
class ProductViewEvent(
    val uuid: String,
    val title: String,
    val cardType: String,
) : AnalyticsEvent("product_view")

fun ProductRequestResponse.toProductViewEvent(cardType: String): AnalyticsEvent = ProductViewEvent(uuid, title, cardType)
