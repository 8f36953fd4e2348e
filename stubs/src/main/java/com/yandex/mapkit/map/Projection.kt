// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// Web Mercator sums the stand-in map uses to fit a geometry and to cluster placemarks.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

internal object Projection {
    private const val TILE = 256.0

    /** x, y in 0..1 across the world. */
    fun unit(point: Point): Pair<Double, Double> {
        val lat = point.latitude.coerceIn(-85.05112878, 85.05112878) * PI / 180
        val x = (point.longitude + 180) / 360
        val y = 0.5 - ln(tan(PI / 4 + lat / 2)) / (2 * PI)
        return x to y
    }

    fun fromUnit(x: Double, y: Double): Point {
        val lat = (2 * atan(exp((0.5 - y) * 2 * PI)) - PI / 2) * 180 / PI
        return Point(lat, x * 360 - 180)
    }

    fun worldPixels(point: Point, zoom: Float): Pair<Double, Double> {
        val size = TILE * 2.0.pow(zoom.toDouble())
        val (x, y) = unit(point)
        return x * size to y * size
    }
}
