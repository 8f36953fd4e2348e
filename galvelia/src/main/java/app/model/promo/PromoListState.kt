package app.model.promo

import app.model.PromoInfo
import app.promotion.Promotion

/**
 * Immutable snapshot for the promo list; activePromoInfo is nullable, so consumers must handle its
 * absence.
 */
data class PromoListState (
    val promotions: List<Promotion>,
    val activePromoInfo: PromoInfo?,
    val isLoading: Boolean
)
