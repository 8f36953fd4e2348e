package ec

import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.TextStyle
import com.yandex.runtime.image.ImageProvider

/**
 * A placemark on the map, as the map composables hold it ([b] is the MapKit placemark, its
 * userData tells what it stands for): its icon is set with [c0], its text with [d0].
 */
class o_2(@JvmField val b: PlacemarkMapObject) {

    /** The text drawn with the placemark ([style] says where and how large). */
    fun d0(text: String, style: r_2) {
        b.setText(text, TextStyle(style.a, style.b, style.c, style.d, style.e, style.f, style.g, style.h))
    }

    companion object {
        /**
         * Sets the placemark's icon drawn in [style]. [defaults] is the Kotlin defaults mask of the
         * original call (4: the animation is left as it is); the icon here changes at once.
         */
        @JvmStatic
        fun c0(placemark: o_2, icon: ImageProvider, style: j_2, defaults: Int) {
            placemark.b.setIcon(icon, style.toIconStyle())
        }
    }
}
