// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// the map of a map view. It keeps what the code sets (camera position, objects, listeners) and
// draws nothing; a move takes effect at once and is reported to the camera listeners as made by
// the application.
package com.yandex.mapkit.map

import android.view.View
import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Logo
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.min

class Map internal constructor(internal val view: View) {
    fun interface CameraCallback {
        fun onMoveFinished(completed: Boolean)
    }

    val mapObjects: MapObjectCollection = MapObjectCollection(this)

    val logo: Logo = Logo()

    private var position = CameraPosition(Point(0.0, 0.0), 0.0f, 0.0f, 0.0f)

    val cameraPosition: CameraPosition get() = position

    private val cameraListeners = mutableListOf<CameraListener>()

    fun addCameraListener(cameraListener: CameraListener) {
        if (cameraListener !in cameraListeners) cameraListeners.add(cameraListener)
    }

    fun removeCameraListener(cameraListener: CameraListener) {
        cameraListeners.remove(cameraListener)
    }

    fun move(cameraPosition: CameraPosition) {
        position = cameraPosition
        for (listener in cameraListeners.toList()) {
            listener.onCameraPositionChanged(this, cameraPosition, CameraUpdateReason.APPLICATION, true)
        }
    }

    fun move(cameraPosition: CameraPosition, animation: Animation, cameraCallback: CameraCallback?) {
        move(cameraPosition)
        cameraCallback?.onMoveFinished(true)
    }

    /**
     * The position that shows [geometry] in [focus]: a point keeps the current zoom; a box is
     * centred and zoomed to fit. Azimuth and tilt stay as they are.
     */
    fun cameraPosition(geometry: Geometry, focus: ScreenRect): CameraPosition {
        val point = geometry.point
        if (point != null) return CameraPosition(point, position.zoom, position.azimuth, position.tilt)
        val box = requireNotNull(geometry.boundingBox)
        val (x1, y1) = Projection.unit(box.southWest)
        val (x2, y2) = Projection.unit(box.northEast)
        val target = Projection.fromUnit((x1 + x2) / 2, (y1 + y2) / 2)
        val width = abs(focus.bottomRight.x - focus.topLeft.x).toDouble().takeIf { it > 0 } ?: view.width.toDouble()
        val height = abs(focus.bottomRight.y - focus.topLeft.y).toDouble().takeIf { it > 0 } ?: view.height.toDouble()
        val dx = abs(x2 - x1)
        val dy = abs(y2 - y1)
        val zoom = if (dx == 0.0 && dy == 0.0 || width <= 0 || height <= 0) {
            position.zoom
        } else {
            val scale = min(if (dx > 0) width / (dx * 256) else Double.MAX_VALUE,
                if (dy > 0) height / (dy * 256) else Double.MAX_VALUE)
            (ln(scale) / ln(2.0)).toFloat().coerceIn(0.0f, 21.0f)
        }
        return CameraPosition(target, zoom, position.azimuth, position.tilt)
    }
}
