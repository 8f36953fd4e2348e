package app.schedule

import cart.models.DeliveryPeriodResponse
import cart.models.DeliveryTimeResponse

/**
 * One delivery time as the form offers it: the value sent as delivery_datetime, its title, whether
 * it can be chosen; the form's time chips take it as their option (date, title, isAvailable).
 */
data class DeliveryPeriod(
    val date: String,
    val title: String,
    val isAvailable: Boolean,
) : model.Option {
    override val id get() = date
    override val label get() = title
    override val enabled get() = isAvailable
}

/** The delivery times of cart/periods: the nearest, the other times offered, and the days. */
data class DeliveryTime(
    val nearestTime: DeliveryPeriod,
    val availableTimes: List<DeliveryPeriod>,
    val days: List<DeliveryPeriod>,
)

fun DeliveryPeriodResponse.toDeliveryPeriod() = DeliveryPeriod(value, title, isAvailable)

fun DeliveryTimeResponse.toDeliveryTime() = DeliveryTime(
    currentPeriod.toDeliveryPeriod(),
    nearestPeriod.map { it.toDeliveryPeriod() },
    days.map { it.toDeliveryPeriod() },
)
