package address.picker.model

import app.address.model.CafePointFilter as CafeFilter
import app.address.model.CafePoint as ClickEvent
import app.address.model.ReceivingMethod
import camera.CameraInfo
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
)
