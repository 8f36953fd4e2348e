package map

import address.picker.model.CafeListState
import app.ui.util.updateClusterPlacemark
import com.yandex.mapkit.map.ClusterListener
import markers.ClusterIcons

/**
 * Told of each cluster the cafes' collection forms: its placemark keeps the cafes it stands for
 * (userData), answers a tap with [tapListener], is styled for the selection of [state] and joins
 * [clusterPlacemarks] (restyled there when the selection changes).
 */
class ClusterPlacemarkListener(
    private val clusterPlacemarks: ArrayList<dc.a_2>,
    private val state: CafeListState,
    private val icons: ClusterIcons,
    private val labelStyles: ClusterLabelStyles,
    private val tapListener: ClusterTapListener,
) {
    val listener = ClusterListener { cluster ->
        val placemark = dc.a_2(cluster)
        val mapObject = placemark.getAppearance2().b
        mapObject.userData = cluster.placemarks.map { it.userData }.toSet()
        mapObject.addTapListener(tapListener.listener)
        clusterPlacemarks.add(placemark)
        updateClusterPlacemark(placemark, state.selectedCafeUuids, icons, labelStyles)
    }
}
