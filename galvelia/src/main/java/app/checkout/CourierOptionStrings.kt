package app.checkout

import app.cart.resources.StringResourceProvider
import org.jetbrains.compose.resources.StringResource

/**
 * The courier options' rows as the delivery form draws them (ShippingCardContent reads them under
 * these names): each option's title and, under it, its hint.
 */
object CourierOptionStrings {
    /** delivery_leave_at_door, delivery_leave_at_door_hint */
    val deliveryTitle get() = checkout(13)
    val deliveryOffice get() = checkout(14)

    /** delivery_help_needed, delivery_disability */
    val deliveryPickup get() = checkout(10)
    val deliveryPickupSubtitle get() = checkout(6)

    /** delivery_courier_call_required, delivery_intercom_not_working */
    val deliveryLater get() = checkout(5)
    val deliveryCourier get() = checkout(11)

    private fun checkout(index: Int) = StringResourceProvider(index).invoke() as StringResource
}
