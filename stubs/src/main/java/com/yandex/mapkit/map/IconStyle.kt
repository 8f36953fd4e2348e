// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// how a placemark's icon is drawn (scale, anchor as a fraction of the icon's size).
package com.yandex.mapkit.map

import android.graphics.PointF

class IconStyle {
    private var scaleValue: Float? = null
    private var anchorValue: PointF? = null

    fun getScale(): Float? = scaleValue

    fun getAnchor(): PointF? = anchorValue

    fun setScale(scale: Float?): IconStyle {
        scaleValue = scale
        return this
    }

    fun setAnchor(anchor: PointF?): IconStyle {
        anchorValue = anchor
        return this
    }
}
