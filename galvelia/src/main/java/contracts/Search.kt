package contracts

/**
 * What SearchDeps is given out as.
 */
interface Search
