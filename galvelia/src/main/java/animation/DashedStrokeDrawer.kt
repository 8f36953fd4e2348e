/*
 * Either delegates to h4.a_2.d0 when built from an animation property (kind 0), or draws a dashed
 * stroke whose pattern moves with a progress value (kind 1); the constructor chosen sets kind, and
 * target holds the property or the progress source. In kind 1 each draw computes a radius from the
 * drawing area, sizes the dash pattern to that circumference, offsets it by the current progress
 * and hands radius and stroke style to m0.d_2.s0.
 */
package animation

import android.graphics.DashPathEffect
import colors.Palette
import io.github.alexzhirkevich.compottie.internal.AnimationState
import kotlin.math.min

class DashedStrokeDrawer : (Any?) -> Any? {
    val kind: Int
    val value: Float
    val count: Int
    val target: Any?

    constructor(value: Float, count: Int, progress: anim.timeline.D_2) {
        kind = 1
        this.value = value
        this.count = count
        this.target = progress
    }

    constructor(property: r5.Y0_2, value: Float, count: Int) {
        kind = 0
        this.target = property
        this.value = value
        this.count = count
    }

    override fun invoke(p1: Any?): Any? {
        val target = this.target
        val count = this.count
        val value = this.value
        when (kind) {
            0 -> {
                return h4.a_2.d0(target as r5.Y0_2, p1 as AnimationState, value, count)
            }
            else -> {
                val scope = p1 as B0.L_2
                scope.b()
                val strokeWidthPx = scope.a0(value)
                val canvas = scope.a_3
                // The radius is half the smaller of the two float halves of canvas.e(), minus half
                // the stroke width; halves of 100 and 80 with an 8 px stroke give 40 − 4 = 36.
                val radius = min(
                    Float.fromBits((canvas.e() shr 32).toInt()),
                    Float.fromBits((canvas.e() and 0xffffffffL).toInt())
                ) / 2.0f - strokeWidthPx / 2.0f

                // Nothing is drawn when the stroke is at least as wide as the available size,
                // since the radius would then be zero or negative.
                if (!(radius <= 0.0f)) {
                    val circumference = (radius * 6.283185307179586).toFloat()
                    // Dash and gap are equal, so count dashes and count gaps fill the
                    // circumference: radius 36 gives about 226.2, and count 8 gives dashes of
                    // about 14.14.
                    val dashWidth = circumference / count / 2.0f
                    val intervals = floatArrayOf(dashWidth, dashWidth)
                    // The phase is the progress value times the circumference; one circumference
                    // is a whole number of dash periods, so a progress of 1 lands back on the
                    // starting pattern.
                    val phase = ((target as anim.timeline.D_2).d.value as Number).toFloat() * circumference
                    val pathEffect = k0.i(DashPathEffect(intervals, phase))
                    m0.d_2.s0(
                        scope,
                        Palette.Primary.shades5,
                        radius,
                        0L,
                        m0.g(strokeWidthPx, 0.0f, 0, 0, pathEffect, 10),
                        108
                    )
                }
                return Unit
            }
        }
    }
}
