// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// told of every camera move of the map it is added to.
package com.yandex.mapkit.map

fun interface CameraListener {
    fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateReason: CameraUpdateReason,
        finished: Boolean,
    )
}
