package typecard

/**
 * What TypeCardDeps is given out as.
 */
interface TypeCardContract
