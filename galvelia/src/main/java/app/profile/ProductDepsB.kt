package app.profile

/**
 * One of AppComponent's product dependencies.
 */
class ProductDepsB
