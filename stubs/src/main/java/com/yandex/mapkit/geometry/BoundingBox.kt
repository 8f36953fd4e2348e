// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// a geographic box given by its south-west and north-east corners.
package com.yandex.mapkit.geometry

class BoundingBox(val southWest: Point, val northEast: Point)
