/*
 * Immutable state holding an optional city name, an optional point, and two loading flags.
 */
package app.pointstate

import app.address.model.CafePoint as ClickEvent

data class PointUiState(
    val cityName: String?,
    val point: ClickEvent?,
    val isHoldLoading: Boolean,
    val isPickupLoading: Boolean,
)
