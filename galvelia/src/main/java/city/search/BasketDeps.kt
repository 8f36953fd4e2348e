package city.search

/**
 * Built by ServiceDefinition(2).
 */
class BasketDeps(val basketItems: BasketItems)
