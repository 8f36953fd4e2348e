// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// the window a map view draws the map in, as large as the view (in pixels).
package com.yandex.mapkit.map

class MapWindow internal constructor(val map: Map) {
    fun width(): Int = map.view.width

    fun height(): Int = map.view.height
}
