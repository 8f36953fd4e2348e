/*
 * Pairs a day's name with its periods grouped by time of day.
 */
package app.model

data class Day(
    val name: String,
    val periods: DeliveryDayGroup,
)
