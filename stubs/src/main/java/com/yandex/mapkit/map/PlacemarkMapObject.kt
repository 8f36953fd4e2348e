// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// a placemark: a point on the map with an icon.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

class PlacemarkMapObject internal constructor(
    var geometry: Point,
    val icon: ImageProvider?,
    val iconStyle: IconStyle?,
) : MapObject()
