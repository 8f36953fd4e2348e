// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// a point on the map view, in pixels.
package com.yandex.mapkit

class ScreenPoint(val x: Float, val y: Float)
