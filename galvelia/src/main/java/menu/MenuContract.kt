package menu

/**
 * What MenuDeps is given out as.
 */
interface MenuContract
