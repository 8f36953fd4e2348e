package app.ui7

/**
 * Product card dependencies ProductModule declares.
 */
class CardDepsC
