/*
 * Composable lambda that limits a modifier to widthDp and 180. It builds a two-stop gradient from
 * color, with stops at 0 and 1, running from (0, 0) to (infinity, 0). It then hands the result to
 * y.r_2.a with the composer.
 */
package app.ui4

import java.util.ArrayList
import java.util.Arrays

class AnimatedFadeContent(
    val widthDp: Float,
    val color: Long
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        scope: Any?,
        composer: Any?,
        flags: Any?
    ): Any? {
        // The casts only check argument types, and a wrong type throws ClassCastException. Scope
        // and the flags value are otherwise unused.
        scope as q.s_2
        composer as androidx.compose.runtime.Composer
        (flags as Number).toInt()
        val modifier = d0.m_2.b
        val withWidth = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.e(modifier, widthDp), 180)
        val colorStops = Arrays.copyOf(
            arrayOf(
                Pair(0.0f, k0.r_2(k0.r_2.b(0.0f, color))),
                Pair(1.0f, k0.r_2(color))
            ),
            2
        )
        // Gradient runs from (0, 0) to (infinity, 0); each offset packs x and y float bits into one long.
        val start = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL)
        val end = (java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL)
        // colors and fractions are filled in the same order from colorStops, so index i of each
        // describes the same stop.
        val colors = ArrayList<k0.r_2>(colorStops.size)
        for (stop in colorStops) {
            colors.add(k0.r_2(stop.second.a))
        }
        val fractions = ArrayList<Float>(colorStops.size)
        for (stop in colorStops) {
            fractions.add(stop.first)
        }
        y.r_2.a(
            androidx.compose.foundation.a_2.a(withWidth, k0.A_2(0, start, end, fractions, colors), null, 6),
            composer,
            0
        )
        // Returned to meet the Function3 contract.
        return Unit
    }
}
