package app.productscreen

/**
 * Product card dependencies ProductModule declares.
 */
class CardDepsD
