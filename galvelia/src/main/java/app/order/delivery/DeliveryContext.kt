package app.order.delivery

/**
 * What the order result's failure screen is given from the order's checkout (nothing it reads yet).
 */
interface DeliveryContext
