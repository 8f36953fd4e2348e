// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// the MapKit instance; onStart/onStop (the screens that show a map) have no engine to start.
package com.yandex.mapkit

class MapKit internal constructor() {
    fun onStart() {}

    fun onStop() {}
}
