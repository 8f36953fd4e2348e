package app.checkout

import anim.timeline.P_2
import anim.timeline.x_2

class RotatingGradientModifier(
    val strokeWidth: Float,
    val cornerRadius: Float,
    val colors: List<*>
) : d7.o_2 {
    override fun b(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = o as d0.p_2
        val composer = o1 as R.p_2
        composer.T(319164593)
        // Endless linear 0..360 degree rotation over 5 seconds
        val rotation = r.d_2.g(
            r.d_2.q(null, composer, 1), 0.0f, 360.0f,
            r.d_2.p(r.d_2.s(5000, 0, x_2.c, 2), P_2.Restart, 4), null,
            composer, 4536, 8
        )
        // The drawer is rebuilt only when stroke, radius, rotation, or colors change, or nothing
        // is stored yet. Otherwise the stored drawer is reused.
        composer.T(-1224400529)
        val changedStroke = composer.d(strokeWidth)
        val changed = changedStroke or composer.d(cornerRadius) or composer.g(rotation)
        val invalid = changed or composer.i(colors)
        var drawer = composer.H()
        if (invalid || drawer === R.l_2.a) {
            drawer = RotatingGradientDrawer(strokeWidth, cornerRadius, colors, rotation)
            composer.e0(drawer)
        }
        val onDraw = drawer as d7.k_2
        composer.p(false)
        val result = androidx.compose.ui.draw.a_2.c(modifier, onDraw)
        composer.p(false)
        return result
    }
}
