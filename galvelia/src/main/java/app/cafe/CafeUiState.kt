package app.cafe

import app.address.model.CafePoint
import app.address.model.City
import cafe.viewmodel.CafeViewModelState

/** One cafe of the city as its screen shows it; null until the cafe is among the loaded points. */
data class CafeUiState(
    val cafe: CafePoint?,
    val city: City?,
    val isHoldLoading: Boolean,
    val isPickupLoading: Boolean,
)

/** The cafe with this uuid among the view model's points, with its city and loading flags. */
fun CafeViewModelState.toCafeUiState(uuid: String): CafeUiState =
    CafeUiState(cafePoints.firstOrNull { it.uuid == uuid }, city, isHoldLoading, isPickupLoading)
