/*
 * One time period with a value, a title and an availability flag.
 */
package app.model

data class DeliveryPeriod(
    val value: String,
    val title: String,
    val isAvailable: Boolean,
)
