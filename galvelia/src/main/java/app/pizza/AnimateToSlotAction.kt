/*
 * Reports the target index first, then runs a 450 ms FastOutSlowIn tween to that index's angle,
 * which is 20 degrees per step, negated and clamped to [maxAngle, 0].
 */
package app.pizza

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun animateToSlot(
    targetIndex: Int,
    maxAngle: Float,
    onAngleChanged: (Int) -> Unit,
    animatable: Animatable<Float, AnimationVector1D>
) {
    // Index 2 gives -40, and with a maxAngle of -30 it becomes -30.
    val clamped = (-(targetIndex * 20f)).coerceIn(maxAngle, 0f)
    onAngleChanged(targetIndex)
    val animationSpec = tween<Float>(450, easing = FastOutSlowInEasing)
    // 12: the arguments after the animation spec keep their defaults.
    animatable.animateTo(clamped, animationSpec)
}
