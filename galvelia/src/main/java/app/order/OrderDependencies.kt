package app.order

/**
 * What SheetReducer is.
 */
interface OrderDependencies
