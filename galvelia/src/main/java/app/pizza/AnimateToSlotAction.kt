package app.pizza

import anim.timeline.c_2
import anim.timeline.d_2
import anim.timeline.x_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun animateToSlot(
    targetIndex: Int,
    maxAngle: Float,
    onAngleChanged: (Int) -> Unit,
    animatable: c_2
) {
    // The target angle is clamped, but onAngleChanged receives the unclamped targetIndex.
    val clamped = (-(targetIndex * 20f)).coerceIn(maxAngle, 0f)
    // Fires before the animation starts, not after it ends.
    onAngleChanged(targetIndex)
    val animationSpec = d_2.s(450, 0, x_2.a, 2)
    // 12: the arguments after the animation spec keep their defaults.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        c_2.b(animatable, clamped, animationSpec, null, continuation, 12)
    }
}
