package app.order.address

import app.model.DeliveryType

/**
 * The place an order goes to: a delivery address (Delivery) or a cafe to pick it up at (Cafe).
 */
abstract class ClickAction {
    abstract fun deliveryType(): DeliveryType

    abstract fun cityUuid(): String

    abstract fun cityName(): String

    abstract fun geo(): Coordinates?

    /** The text the address is shown with. */
    abstract fun label(): String
}
