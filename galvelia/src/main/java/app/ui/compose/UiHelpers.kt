package app.ui.compose

import com.yandex.mapkit.geometry.Point
import map.geometry.GeoPoint

/**
 * Helpers the screens share: the app's map point as the map SDK's.
 */
object UiHelpers {
    fun toYandexPoint(point: GeoPoint): Point = Point(point.latitude, point.longitude)
}
