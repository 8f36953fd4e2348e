/*
 * Evaluates source for the given animation state and passes the result, the fixed start point,
 * steps (1 when null), inset (0.5 when null) and three caller-supplied maps to j0.b_2.J.
 */
package animation

import io.github.alexzhirkevich.compottie.internal.AnimationState

class ExpressionLambda(
    val source: (AnimationState) -> Any?,
    val startX: Float,
    val startY: Float,
    val steps: Int?,
    val inset: Float?,
    val cacheX0: LinkedHashMap<Any?, Any?>,
    val cacheY0: LinkedHashMap<Any?, Any?>,
    val cacheX1: LinkedHashMap<Any?, Any?>,
) : (AnimationState) -> Any? {
    override fun invoke(p1: AnimationState): Any? {
        val box = source(p1)
        return j0.b_2.J(
            box,
            startX,
            startY,
            steps ?: 1,
            inset ?: 0.5f,
            p1,
            cacheX0,
            cacheY0,
            cacheX1,
        )
    }
}
