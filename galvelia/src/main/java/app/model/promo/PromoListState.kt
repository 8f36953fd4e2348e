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
) {
    /** The applied promotion and the promotions, as the promotions' grid reads them. */
    val banner: PromoInfo? get() = activePromoInfo
    val items: List<Promotion> get() = promotions
}
