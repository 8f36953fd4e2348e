/*
 * Holds an optional bounding box; equality, hashing and text are built over both point and
 * boundingBox.
 */
package map.geometry

import geo.GeoPair

// Only the point and bounding box are kept; the point is always null.
class Geometry2(
    val boundingBox: GeoPair?,
) {
    val point: GeoPoint? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Geometry2) {
            return false
        }
        if (point != other.point) {
            return false
        }
        if (boundingBox != other.boundingBox) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val pointHash = point?.hashCode() ?: 0
        // 923521 is 31 to the fourth power; with point null and a boundingBox hash of 5, the
        // result is (0 + 5) * 31 = 155.
        return (pointHash * 923521 + (boundingBox?.hashCode() ?: 0)) * 31
    }

    override fun toString(): String {
        return "Geometry(point=" + point + ", polyline=null, polygon=null, multiPolygon=null, boundingBox=" + boundingBox +
            ", circle=null)"
    }
}
