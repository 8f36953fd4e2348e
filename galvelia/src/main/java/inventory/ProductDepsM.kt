package inventory

/**
 * One of AppComponent's product dependencies.
 */
class ProductDepsM
