package offers

/**
 * One of AppComponent's product dependencies.
 */
class ProductDepsQ
