package shipping

/**
 * One of the checkout flow's dependencies (app.delivery.CheckoutComponents).
 */
interface ShippingRepository
