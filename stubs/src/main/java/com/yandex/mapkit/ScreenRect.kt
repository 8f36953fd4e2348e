// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// a rectangle on the map view, in pixels.
package com.yandex.mapkit

class ScreenRect(val topLeft: ScreenPoint, val bottomRight: ScreenPoint)
