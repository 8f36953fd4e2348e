/*
 * Immutable snapshot of the promotion list and its two loading flags.
 */
package promolist

import app.promotion.Promotion

data class PromoListState(
    val promotions: List<Promotion>,
    val isLoading: Boolean,
    val activatePromoLoading: Boolean,
)
