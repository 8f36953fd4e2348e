/*
 * Holds the current period plus untyped lists of nearest periods and days.
 */
package app.model

data class DeliveryTime(
    val currentPeriod: DeliveryPeriod,
    val nearestPeriod: List<*>,
    val days: List<*>,
)
