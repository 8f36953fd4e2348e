// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// placemarks that are drawn as clusters where they lie close together on the screen.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

class ClusterizedPlacemarkCollection internal constructor(
    map: Map,
    private val clusterListener: ClusterListener,
) : BaseMapObjectCollection(map) {
    /** A placemark at (0, 0); the caller sets its geometry. */
    fun addPlacemark(): PlacemarkMapObject =
        PlacemarkMapObject(Point(0.0, 0.0), null, null).also { children.add(it) }

    /**
     * Groups placemarks lying within [clusterRadius] pixels of a group's first placemark at the
     * map's current zoom; below [minZoom] each group of two or more becomes a cluster, reported to
     * the listener.
     */
    fun clusterPlacemarks(clusterRadius: Double, minZoom: Int) {
        val zoom = map.cameraPosition.zoom
        if (zoom >= minZoom) return
        val left = children.toMutableList()
        while (left.isNotEmpty()) {
            val first = left.removeAt(0)
            val (x0, y0) = Projection.worldPixels(first.geometry, zoom)
            val group = mutableListOf(first)
            val it = left.iterator()
            while (it.hasNext()) {
                val other = it.next()
                val (x, y) = Projection.worldPixels(other.geometry, zoom)
                if (Math.hypot(x - x0, y - y0) <= clusterRadius) {
                    group.add(other)
                    it.remove()
                }
            }
            if (group.size > 1) {
                clusterListener.onClusterAdded(Cluster(PlacemarkMapObject(first.geometry, null, null), group))
            }
        }
    }

    override fun toString(): String = "ClusterizedPlacemarkCollection(${children.size} placemarks)"
}
