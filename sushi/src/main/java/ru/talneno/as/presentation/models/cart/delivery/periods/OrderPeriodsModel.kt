/*
 * Groups a nullable current period, the nearest periods and the selectable days.
 */
package ru.talneno.`as`.presentation.models.cart.delivery.periods

data class OrderPeriodsModel(
    val currentPeriod: RecyclerPeriodItemModel?,
    val nearestPeriods: List<RecyclerPeriodItemModel>,
    val days: List<PeriodDayItemModel>
)
