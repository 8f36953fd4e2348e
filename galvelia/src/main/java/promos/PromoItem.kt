package promos

/**
 * A promo of the promo list (LambdaDispatcher kind 15).
 */
class PromoItem
