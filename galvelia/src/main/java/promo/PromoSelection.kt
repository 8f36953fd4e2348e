package promo

import promos.PromoItem

/**
 * The promo list's stack entry for one chosen promo (LambdaDispatcher kind 15 pushes it).
 */
data class PromoSelection(val promo: PromoItem)
