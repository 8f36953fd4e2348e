package analytics

/**
 * One of the promo dependencies PromoDependencies takes.
 */
class OrderDepsD
