package app.pizza

import anim.timeline.O_2
import anim.timeline.c_2
import androidx.compose.animation.core.AnimationVector1D

suspend fun updateBoundsAnimation(
    animatable: c_2,
    maxAngle: Float
) {
    val typeConverter = animatable.a
    // maxAngle becomes the lower bound and 0 the upper; a null conversion falls back to the
    // vectors already in h and i_2.
    val startVector = typeConverter.a.invoke(maxAngle) as AnimationVector1D? ?: animatable.h
    val endVector = typeConverter.a.invoke(0f) as AnimationVector1D? ?: animatable.i_2
    // Each dimension must satisfy lower ≤ upper; O_2.b is called for every index that does not.
    for (index in 0 until startVector.b()) {
        if (!(startVector.a(index) <= endVector.a(index))) {
            O_2.b(
                "Lower bound must be no greater than upper bound on *all* dimensions. " +
                    "The provided lower bound: $startVector is greater than upper bound $endVector on index $index"
            )
        }
    }
    animatable.j = startVector
    animatable.k = endVector
    // When idle, pull the current value back inside the new bounds.
    if (!(animatable.d.value as Boolean)) {
        val current = animatable.d()
        val finalPos = animatable.c(current)
        if (finalPos != current) animatable.c.b.value =
            finalPos
    }
}
