// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// where the camera looks (target point, zoom, azimuth and tilt in degrees).
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float) {
    override fun equals(other: Any?): Boolean =
        other is CameraPosition && other.target == target && other.zoom == zoom &&
            other.azimuth == azimuth && other.tilt == tilt

    override fun hashCode(): Int =
        ((target.hashCode() * 31 + zoom.hashCode()) * 31 + azimuth.hashCode()) * 31 + tilt.hashCode()

    override fun toString(): String = "CameraPosition($target, zoom=$zoom, azimuth=$azimuth, tilt=$tilt)"
}
