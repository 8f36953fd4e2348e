/*
 * Shifts the value at once by one eighth of the velocity, in the opposite direction, with no
 * animation; a velocity of 160 moves it down by 20.
 */
package app.pizza

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun nudgeAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    velocity: Float
) {
    val current = animatable.value
    val nudge = velocity / 8f
    val target = current - nudge
    animatable.snapTo(target)
}
