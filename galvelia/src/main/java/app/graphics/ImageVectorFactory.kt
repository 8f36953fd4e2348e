package app.graphics

/** A colour's packed value from its ARGB value (k0.n_2.e, ColorKt.Color). */
object ImageVectorFactory {
    fun colorOf(argb: Long): Long = k0.n_2.e(argb)
}
