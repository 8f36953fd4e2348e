/*
 * Builds a modifier that draws a gradient stroke over the content at a continuously changing
 * angle. It animates a value from 0 to 360, keeps one RotatingGradientDrawer in the composer, and
 * passes that drawer with the incoming modifier to a_2.c.
 */
package app.checkout

import anim.timeline.P_2
import anim.timeline.x_2

class RotatingGradientModifier(
    val strokeWidth: Float,
    val cornerRadius: Float,
    val colors: List<*>
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = o as androidx.compose.ui.Modifier
        val composer = o1 as androidx.compose.runtime.Composer
        // This outer group closes only after the result is built, so the animation and the stored
        // drawer share one group.
        composer.startReplaceGroup(319164593)
        // Endless linear 0..360 degree rotation over 5 seconds
        val rotation = r.d_2.g(
            r.d_2.q(null, composer, 1), 0.0f, 360.0f,
            r.d_2.p(r.d_2.s(5000, 0, x_2.c, 2), P_2.Restart, 4), null,
            composer, 4536, 8
        )
        // The drawer is rebuilt only when stroke, radius, rotation, or colors change, or nothing
        // is stored yet. Otherwise the stored drawer is reused.
        composer.startReplaceGroup(-1224400529)
        val changedStroke = composer.changed(strokeWidth)
        val changed = changedStroke or composer.changed(cornerRadius) or composer.changed(rotation)
        // colors is compared by instance, so a new list with equal contents still rebuilds the
        // drawer.
        val invalid = changed or composer.changedInstance(colors)
        var drawer = composer.rememberedValue()
        if (invalid || drawer === androidx.compose.runtime.Composer.Empty) {
            // The drawer keeps the animation object and reads its value at each draw.
            drawer = RotatingGradientDrawer(strokeWidth, cornerRadius, colors, rotation)
            composer.updateRememberedValue(drawer)
        }
        val onDraw = drawer as kotlin.jvm.functions.Function1<Any?, Any?>
        composer.endReplaceGroup()
        val result = androidx.compose.ui.draw.a_2.c(modifier, onDraw)
        composer.endReplaceGroup()
        return result
    }
}
