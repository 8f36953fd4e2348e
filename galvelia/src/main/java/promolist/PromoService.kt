package promolist

/**
 * The promo service, a Koin definition of ConfigLambda(28).
 */
class PromoService
