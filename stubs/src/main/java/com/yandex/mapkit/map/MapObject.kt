// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// an object on the map; keeps the user data and tap listeners the code gives it.
package com.yandex.mapkit.map

open class MapObject internal constructor() {
    var userData: Any? = null

    private val listeners = mutableListOf<MapObjectTapListener>()

    /** The listeners added so far, in order. */
    val tapListeners: List<MapObjectTapListener> get() = listeners

    fun addTapListener(tapListener: MapObjectTapListener) {
        listeners.add(tapListener)
    }
}
