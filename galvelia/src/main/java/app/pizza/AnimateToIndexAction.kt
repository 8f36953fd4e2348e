package app.pizza

import anim.timeline.c_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun animateToSelectedIndex(
    selectedIndex: Int,
    maxAngle: Float,
    animatable: c_2
) {
    // Angles are non-positive: index 3 targets -60, clamped into [maxAngle, 0].
    val target = (-(selectedIndex * 20f)).coerceIn(maxAngle, 0f)
    // 14: every argument after the target keeps its default.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        c_2.b(animatable, target, null, null, continuation, 14)
    }
}
