// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// how a placemark's icon is drawn (scale, anchor as a fraction of the icon's size); with no map
// engine to draw it, nothing reads them.
package com.yandex.mapkit.map

import android.graphics.PointF

class IconStyle {
    fun setScale(scale: Float?): IconStyle = this

    fun setAnchor(anchor: PointF?): IconStyle = this
}
