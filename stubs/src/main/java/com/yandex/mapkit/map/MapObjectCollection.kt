// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// the map's objects: placemarks and clusterized collections added to it.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

class MapObjectCollection internal constructor(map: Map) : BaseMapObjectCollection(map) {
    private val collections = mutableListOf<ClusterizedPlacemarkCollection>()

    /** The clusterized collections added so far. */
    val clusterizedCollections: List<ClusterizedPlacemarkCollection> get() = collections

    fun addPlacemark(point: Point, image: ImageProvider, style: IconStyle): PlacemarkMapObject =
        PlacemarkMapObject(point, image, style).also { children.add(it) }

    fun addClusterizedPlacemarkCollection(clusterListener: ClusterListener): ClusterizedPlacemarkCollection =
        ClusterizedPlacemarkCollection(map, clusterListener).also { collections.add(it) }
}
