package brands

/**
 * One of AppComponent's product dependencies.
 */
class ProductDepsN
