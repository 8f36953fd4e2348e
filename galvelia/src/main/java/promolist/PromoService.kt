package promolist

/**
 * The promo service, a Koin definition of ConfigLambda(29).
 */
class PromoService
