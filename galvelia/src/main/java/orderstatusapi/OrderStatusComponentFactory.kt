package orderstatusapi

/**
 * What the order-status screen is built with (OrderStatusComponentFactoryImpl).
 */
interface OrderStatusComponentFactory
