// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// the MapKit instance; onStart/onStop only count the screens that show a map.
package com.yandex.mapkit

class MapKit internal constructor() {
    /** Number of onStart calls not yet matched by onStop. */
    var startedCount: Int = 0
        private set

    fun onStart() {
        startedCount++
    }

    fun onStop() {
        if (startedCount > 0) startedCount--
    }
}
