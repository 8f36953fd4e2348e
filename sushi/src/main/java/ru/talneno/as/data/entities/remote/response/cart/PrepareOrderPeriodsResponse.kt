/*
 * Gson model of a response that lists order time periods: a current period, the nearest periods,
 * and periods for each day split into morning, afternoon and evening.
 */
package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class PrepareOrderPeriodsResponse(
    @SerializedName("current_period")
    val currentPeriod: Period? = null,
    @SerializedName("nearest_periods")
    val nearestPeriods: List<Period>? = null,
    val days: List<PeriodDay>? = null
) {
    data class Period(
        val title: String? = null,
        val value: String? = null,
        @SerializedName("is_available")
        val isAvailable: Boolean? = null,
    )

    data class PeriodDay(
        val name: String? = null,
        val periods: PeriodDayPeriods? = null
    )

    data class PeriodDayPeriods(
        val morning: List<Period>? = null,
        val afternoon: List<Period>? = null,
        val evening: List<Period>? = null
    )
}
