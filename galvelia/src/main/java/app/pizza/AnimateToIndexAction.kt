/*
 * Animates the angle to the slot for one index, using Animatable's default animation.
 */
package app.pizza

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun animateToSelectedIndex(
    selectedIndex: Int,
    maxAngle: Float,
    animatable: Animatable<Float, AnimationVector1D>
) {
    // Index 3 gives -60; index 6 gives -120, which is clamped to a maxAngle of -100.
    val target = (-(selectedIndex * 20f)).coerceIn(maxAngle, 0f)
    // 14: every argument after the target keeps its default.
    animatable.animateTo(target)
}
