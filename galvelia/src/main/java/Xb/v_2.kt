package Xb

import address.picker.model.CafeListState
import address.picker.model.K_2
import androidx.compose.runtime.MutableState
import app.ui.util.updateCafePlacemark
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.BaseMapObjectCollection
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import map.ClusterPlacemarkListener
import map.MapWindowWrapper
import markers.MarkerIcons

/**
 * R8-merged lambda group, chosen by [kind]: its map kind (2) is the one app.home.ViewOrMapUpdater
 * holds too, which stays left out for its WebView kind. 2: the address picker's map shows the
 * cafes of [source] (a CafeListState) as placemarks in a new clusterized collection (kept in
 * [state]; clusters go to [owner], the ClusterPlacemarkListener); each placemark joins [items],
 * keeps its cafe as userData, is styled for the selection with the icons [iconProvider] and
 * answers a tap with [tapHandler]. The collection shown before is emptied and [target] (the
 * clusters) and [items] are cleared, for a new list and with no cafes alike.
 */
class v_2(
    private val source: Any?,
    private val owner: Any?,
    private val target: Any?,
    private val items: Any?,
    private val state: MutableState<*>,
    private val iconProvider: Any?,
    private val tapHandler: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        2 -> {
            val cafeListState = source as CafeListState
            val cafePlacemarks = items as MutableList<ec.o_2>
            val collectionState = state as MutableState<Any?>
            if (cafeListState.cafePoints.isNotEmpty()) {
                val map = (p as MapWindowWrapper).controller.map
                // A new list replaces the cafes shown before: their collection is emptied first.
                (collectionState.value as BaseMapObjectCollection?)?.clear()
                (target as MutableList<*>).clear()
                cafePlacemarks.clear()
                val collection = map.mapObjects.addClusterizedPlacemarkCollection((owner as ClusterPlacemarkListener).listener)
                collectionState.value = collection
                for (cafe in cafeListState.cafePoints) {
                    val placemark = collection.addPlacemark()
                    val cafePlacemark = ec.o_2(placemark)
                    cafePlacemarks.add(cafePlacemark)
                    // userData keeps the cafe so a tap can be traced back to it.
                    placemark.userData = cafe
                    placemark.geometry = Point(cafe.latitude, cafe.longitude)
                    updateCafePlacemark(cafePlacemark, cafeListState.selectedCafeUuids, iconProvider as MarkerIcons)
                    placemark.addTapListener((tapHandler as K_2<*>).listener)
                }
                // Clustering runs once, after all placemarks exist: radius 50, and clusters are
                // used below zoom 15.
                (collectionState.value as ClusterizedPlacemarkCollection).clusterPlacemarks(50.0, 15)
            } else {
                (collectionState.value as BaseMapObjectCollection?)?.clear()
                (target as MutableList<*>).clear()
                cafePlacemarks.clear()
            }
            Unit
        }
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }
}
