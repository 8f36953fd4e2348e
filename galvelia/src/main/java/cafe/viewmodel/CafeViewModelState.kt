package cafe.viewmodel

import app.address.model.CafePoint
import app.address.model.CafePointFilter
import app.address.model.City

/**
 * lastSelectedPointUuid survives clearSelection, so it may be absent from selectedPointUuids.
 */
public data class CafeViewModelState(
    val city: City?,
    val cafePoints: List<CafePoint>,
    val cafePointFilters: List<CafePointFilter>,
    val selectedPointUuids: Set<String>,
    val lastSelectedPointUuid: String?,
    val isHoldLoading: Boolean,
    val isPickupLoading: Boolean,
) {
    /** The cafes, the chosen ones and the one chosen last, under the names the address picker reads. */
    val cafes: List<CafePoint> get() = cafePoints
    val selectedCafeIds: Set<String> get() = selectedPointUuids
    val lastSelectedCafeId: String? get() = lastSelectedPointUuid
}
