package app.model.promo

import app.model.PromoInfo

/**
 * Immutable snapshot for the promo list; activePromoInfo is nullable, so consumers must handle its
 * absence.
 */
data class PromoListState (
    val promotions: List<PromoInfo>,
    val activePromoInfo: PromoInfo?,
    val isLoading: Boolean
)
