package app.promo

/**
 * The promo store MainDependencies takes (ServiceFactories).
 */
class PromoStore
