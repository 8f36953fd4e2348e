package address.picker.model

import app.address.model.CafePointFilter as CafeFilter
import app.address.model.CafePoint as ClickEvent
import app.address.model.ReceivingMethod
import app.address.model.Searchable
import camera.CameraInfo
import cafe.viewmodel.CafeViewModelState
import delivery.DeliveryState
import map.geometry.Geometry2 as Geometry

/**
 * isFiltered and selectedCafeFilter are separate fields; selectedCafeUuids is used alongside
 * isSelectionMode.
 */
data class CafeListState(
    val receivingMethod: ReceivingMethod,
    val cafePoints: List<ClickEvent>,
    val cafeFilters: List<CafeFilter>,
    val selectedCafeFilter: CafeFilter?,
    val isSelectionMode: Boolean,
    val selectedCafeUuids: Set<String>,
    val isLoading: Boolean,
    val cameraPosition: CameraInfo?,
    val focusGeometry: Geometry?,
    val isFiltered: Boolean,
    val addresses: List<Searchable.Address> = emptyList(),
) {
    /** The receiving methods the picker's switch offers: every one. */
    val receivingMethods: List<ReceivingMethod> get() = ReceivingMethod.entries

    companion object {
        /**
         * The picker screen's state: the mode, the camera's target (where the map is moved) and
         * focus from the map; the cafes' points, filters and choice; the delivery address found.
         */
        fun from(mapState: AddressPickerState, deliveryState: DeliveryState, cafeState: CafeViewModelState): CafeListState {
            val selectedFilter = cafeState.cafePointFilters.firstOrNull { it.isEnabled }
            return CafeListState(
                mapState.receivingMethod,
                cafeState.cafePoints,
                cafeState.cafePointFilters,
                selectedFilter,
                cafeState.selectedPointUuids.isNotEmpty(),
                cafeState.selectedPointUuids,
                cafeState.isHoldLoading || cafeState.isPickupLoading,
                mapState.focusPosition,
                mapState.focusGeometry,
                selectedFilter != null,
                listOfNotNull(deliveryState.address),
            )
        }
    }
}
