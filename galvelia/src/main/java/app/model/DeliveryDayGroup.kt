/*
 * Holds one day's entries in separate untyped morning, afternoon and evening lists.
 */
package app.model

data class DeliveryDayGroup(
    val morning: List<*>,
    val afternoon: List<*>,
    val evening: List<*>,
)
