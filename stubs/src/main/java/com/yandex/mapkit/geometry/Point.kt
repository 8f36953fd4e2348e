// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// a geographic point (latitude, longitude in degrees).
package com.yandex.mapkit.geometry

class Point(val latitude: Double, val longitude: Double) {
    override fun equals(other: Any?): Boolean =
        other is Point && other.latitude == latitude && other.longitude == longitude

    override fun hashCode(): Int = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString(): String = "Point($latitude, $longitude)"
}
