/*
 * Evaluates a property by running the x, y and optional count, spacing and offset sub-evaluators
 * and combining their numbers in j0.b_2.x, together with three maps that live as long as this
 * object. When an offset evaluator exists, b evaluates the offset and hands it, with a kind 0
 * ComposeLambda, to state.b, which calls back into computeValue.
 */
package animation

import io.github.alexzhirkevich.compottie.internal.AnimationState

class ExpressionValueEvaluator(
    val xEvaluator: s5.e_2,
    val yEvaluator: s5.e_2,
    val countEvaluator: s5.e_2?,
    val spacingEvaluator: s5.e_2?,
    val offsetEvaluator: s5.e_2?,
) : s5.e_2 {

    /**
     * Maps passed along on every evaluation.
     * */
    val x0 = LinkedHashMap<Any?, Any?>()
    val y0 = LinkedHashMap<Any?, Any?>()
    val x1 = LinkedHashMap<Any?, Any?>()

    override fun b(property: r5.Y0_2, context: s5.a_2, state: AnimationState): Any? {
        val offset = offsetEvaluator
        if (offset == null)
            return computeValue(property, context, state)
        val value = offset.b(property, context, state)
        return state.b((value as Number).toFloat(), ComposeLambda(this, property, context, 0))
    }

    fun computeValue(property: r5.Y0_2, context: s5.a_2, state: AnimationState): Any? {
        // Missing optional evaluators pass null; a non-numeric result from the count or spacing
        // evaluator throws ClassCastException, while a non-numeric offset becomes null through
        // as?.
        return j0.b_2.x(
            C5.a_2::invoke,
            (xEvaluator.b(property, context, state) as Number).toFloat(),
            (yEvaluator.b(property, context, state) as Number).toFloat(),
            countEvaluator?.b(property, context, state)?.let { it as Number }?.toInt(),
            (spacingEvaluator?.b(property, context, state) as Number?)?.toFloat(),
            (offsetEvaluator?.b(property, context, state) as? Number)?.toFloat(),
            state,
            x0,
            y0,
            x1,
        )
    }
}
