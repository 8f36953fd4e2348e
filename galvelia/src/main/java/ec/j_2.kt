package ec

import android.graphics.PointF
import com.yandex.mapkit.map.IconStyle

/**
 * How a placemark's icon is drawn (MapKit's IconStyle as the map composables give it): the
 * [anchor] point of the icon and its [scale]. [defaults] is the Kotlin defaults mask of the
 * original constructor (94: only the anchor and scale are given, the rest keep MapKit's defaults).
 */
class j_2(private val anchor: bc.a_2, private val scale: Float, defaults: Int) {
    fun toIconStyle(): IconStyle = IconStyle().setAnchor(PointF(anchor.x, anchor.y)).setScale(scale)
}
