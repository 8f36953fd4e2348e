package app.productscreen

/**
 * The product screen's dependencies ProductModule declares.
 */
class ProductScreenDeps
