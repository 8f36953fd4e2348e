// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// placemarks drawn as one; the appearance is the placemark that shows it.
package com.yandex.mapkit.map

class Cluster internal constructor(
    val appearance: PlacemarkMapObject,
    val placemarks: List<PlacemarkMapObject>,
) : MapObject() {
    val size: Int get() = placemarks.size
}
