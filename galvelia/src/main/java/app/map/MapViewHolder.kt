/*
 * Holds a MapKit MapView together with a MapWindowWrapper built from its map window.
 */
package app.map

import map.MapWindowWrapper
import com.yandex.mapkit.mapview.MapView

class MapViewHolder(val mapView: MapView) {

    val window = MapWindowWrapper(mapView.mapWindow)

}
