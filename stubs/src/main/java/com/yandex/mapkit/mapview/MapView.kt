// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// the map view, a plain FrameLayout that draws nothing of its own and holds the map's state.
package com.yandex.mapkit.mapview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapWindow

open class MapView : FrameLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val map: Map = Map(this)

    val mapWindow: MapWindow = MapWindow(map)

    fun onStart() {}

    fun onStop() {}
}
