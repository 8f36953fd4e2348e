package app.deactivation

/**
 * One of AppComponent's product dependencies.
 */
class ProductDepsE
