package app.pizza

import anim.timeline.c_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun nudgeAnimation(
    animatable: c_2,
    velocity: Float
) {
    val current = (animatable.d() as Number).toFloat()
    // Uses the same 1/8 scale as snapping but no clamping: current -40 with velocity 160 targets
    // -60.
    val nudge = velocity / 8f
    val target = current - nudge
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        animatable.e(continuation, target)
    }
}
