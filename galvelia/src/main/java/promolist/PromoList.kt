package promolist

/**
 * The promo list's dependencies, a Koin definition of ConfigLambda(28).
 */
class PromoList
