// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// how a placemark's text is drawn (size in points, ARGB colours, placement against the icon).
package com.yandex.mapkit.map

class TextStyle(
    val size: Float,
    val color: Int?,
    val outlineWidth: Float,
    val outlineColor: Int?,
    val placement: Placement,
    val offset: Float,
    val offsetFromIcon: Boolean,
    val textOptional: Boolean,
) {
    enum class Placement { CENTER, LEFT, RIGHT, TOP, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
}
