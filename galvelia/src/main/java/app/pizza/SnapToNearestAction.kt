/*
 * Works out where a fling should settle. It feeds the current angle and the scaled, negated
 * velocity to d_2.k with angleDecay, then clamps the result to [maxAngle, 0], so maxAngle must not
 * exceed 0. It rounds the clamped value to a 20-degree step, reports the pager's current index,
 * and passes that step to c_2.b.
 */
package app.pizza

import app.pizza.selector.getSelectedIndex
import R.V0
import anim.timeline.c_2
import anim.timeline.d_2
import anim.timeline.u_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

suspend fun snapToNearest(
    angleAnimatable: c_2,
    angleDecay: u_2,
    velocity: Float,
    maxAngle: Float,
    onPageChanged: (Int) -> Unit,
    pagerState: V0
) {
    val currentAngle = (angleAnimatable.d() as Number).toFloat()
    val decayVelocity = -(velocity / 8f)
    val decayValue = d_2.k(angleDecay, currentAngle, decayVelocity)
    val clamped = decayValue.coerceIn(maxAngle, 0f)
    // -47 / 20 = -2.35, which rounds to -2 and gives -40; -50 also ends at -40, because -2.5
    // rounds half up to -2.
    val nearestAllowed = (clamped / 20f).roundToInt() * 20f
    val newSelected = getSelectedIndex(pagerState)
    onPageChanged(newSelected)
    // 14: every argument after the target keeps its default.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        c_2.b(angleAnimatable, nearestAllowed, null, null, continuation, 14)
    }
}
