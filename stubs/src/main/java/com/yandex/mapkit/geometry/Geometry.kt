// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which no registry serves:
// a geometry that is either a point or a bounding box (the two kinds the code builds).
package com.yandex.mapkit.geometry

class Geometry private constructor(val point: Point?, val boundingBox: BoundingBox?) {
    companion object {
        @JvmStatic
        fun fromPoint(point: Point): Geometry = Geometry(point, null)

        @JvmStatic
        fun fromBoundingBox(boundingBox: BoundingBox): Geometry = Geometry(null, boundingBox)
    }
}
