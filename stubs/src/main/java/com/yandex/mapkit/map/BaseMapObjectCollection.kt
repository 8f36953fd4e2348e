// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// a collection of map objects; keeps the placemarks added to it.
package com.yandex.mapkit.map

open class BaseMapObjectCollection internal constructor(internal val map: Map) : MapObject() {
    internal val children = mutableListOf<PlacemarkMapObject>()

    /** The placemarks in this collection, in the order they were added. */
    val placemarks: List<PlacemarkMapObject> get() = children

    fun remove(mapObject: MapObject) {
        children.remove(mapObject)
    }

    fun clear() {
        children.clear()
    }
}
