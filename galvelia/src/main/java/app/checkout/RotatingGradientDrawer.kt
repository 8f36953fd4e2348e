/*
 * Draws the content first, then a rounded-rectangle outline over the full size. The outline is
 * painted with a linear gradient through the centre, and its direction turns with
 * rotationAnimation's value, read as degrees.
 */
package app.checkout

import B0.L_2
import k0.A_2
import anim.timeline.D_2

class RotatingGradientDrawer(
    val strokeWidth: Float,
    val cornerRadius: Float,
    val colors: List<*>,
    val rotationAnimation: D_2
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val scope = o as L_2
        scope.drawContent()
        val strokePx = strokeWidth * scope.density
        val radiusPx = cornerRadius * scope.density
        val drawScope = scope
        // The packed size holds the width as float bits in the high 32 bits and the height in the
        // low 32, so these two values are half the width and half the height.
        val centerX = Float.fromBits((drawScope.size.packedValue shr 32).toInt()) / 2.0f
        val centerY = Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt()) / 2.0f
        // Half the diagonal puts the gradient ends on the circle through the corners. For a 300 by
        // 400 size, the centre is (150, 200) and the radius is 250, so 90 degrees gives a start at
        // (150, 450) and an end at (150, -50).
        val radius = Math.hypot(
            Float.fromBits((drawScope.size.packedValue shr 32).toInt()).toDouble(),
            Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt()).toDouble()
        ).toFloat() / 2.0f
        // Rotation angle in radians
        val angle = (rotationAnimation.value as Number).toFloat() * 3.141592653589793 / 180.0f
        val cos = Math.cos(angle).toFloat()
        val sin = Math.sin(angle).toFloat()
        val dx = cos * radius
        val dy = sin * radius
        // Gradient runs through the centre, from the rotated point to its opposite
        val startX = (centerX + dx).toRawBits().toLong()
        val startY = (centerY + dy).toRawBits()
        val end = ((centerX - dx).toRawBits().toLong() shl 32) or ((centerY - dy).toRawBits().toLong() and 0xffffffffL)
        // The outline starts at offset zero, spans the full size, uses radiusPx for both corner
        // axes and uses strokePx as the stroke width.
        m0.d_2.N(
            scope,
            A_2(0, (startX shl 32) or (startY.toLong() and 0xffffffffL), end, null, colors),
            (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
            drawScope.size.packedValue,
            (radiusPx.toRawBits().toLong() shl 32) or (radiusPx.toRawBits().toLong() and 0xffffffffL),
            m0.g(strokePx, 0.0f, 0, 0, null, 30),
            208
        )
        return O6.A_2.a
    }
}
