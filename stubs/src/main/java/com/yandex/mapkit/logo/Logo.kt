// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// the map's Yandex logo; with no map drawn, its padding moves nothing.
package com.yandex.mapkit.logo

class Logo internal constructor() {
    fun setPadding(padding: Padding) {}
}
