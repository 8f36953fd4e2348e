// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// the Yandex logo's padding from the map's edges, in pixels.
package com.yandex.mapkit.logo

class Padding(val horizontalPadding: Int, val verticalPadding: Int)
