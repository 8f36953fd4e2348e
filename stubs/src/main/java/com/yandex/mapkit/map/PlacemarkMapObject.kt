// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// a placemark: a point on the map with an icon and an optional text; keeps what it is given.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

class PlacemarkMapObject internal constructor(
    var geometry: Point,
    icon: ImageProvider?,
    iconStyle: IconStyle?,
) : MapObject() {
    var icon: ImageProvider? = icon
        private set
    var iconStyle: IconStyle? = iconStyle
        private set
    var text: String? = null
        private set
    var textStyle: TextStyle? = null
        private set

    fun setIcon(image: ImageProvider, style: IconStyle) {
        icon = image
        iconStyle = style
    }

    fun setText(text: String, style: TextStyle) {
        this.text = text
        textStyle = style
    }
}
