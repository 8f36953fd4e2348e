package catalog

/**
 * One of AppComponent's product dependencies.
 */
class ProductDepsP
