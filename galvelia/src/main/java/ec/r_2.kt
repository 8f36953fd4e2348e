package ec

/**
 * The text style of a placemark's label (MapKit's TextStyle as the map composables give it):
 * a size, b colour (ARGB), c outline width, d outline colour, e placement against the icon,
 * f offset, g offset from the icon, h text optional (hidden when it overlaps).
 */
class r_2(
    @JvmField val a: Float,
    @JvmField val b: Int,
    @JvmField val c: Float,
    @JvmField val d: Int,
    @JvmField val e: q_2,
    @JvmField val f: Float,
    @JvmField val g: Boolean,
    @JvmField val h: Boolean,
)
