// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// the window a map view draws the map in.
package com.yandex.mapkit.map

class MapWindow internal constructor(val map: Map)
