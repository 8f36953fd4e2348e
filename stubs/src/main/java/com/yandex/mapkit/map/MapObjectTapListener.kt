// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// told of a tap on a map object; true when it handled the tap.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

fun interface MapObjectTapListener {
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}
