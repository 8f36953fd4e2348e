package promolist

/**
 * The promo list's dependencies, a Koin definition of ConfigLambda(29).
 */
class PromoList
