/*
 * Produces values for an expression's random() call. Kind 0 looks at which of its two
 * sub-evaluators exist: with neither it returns one draw from the context's helper, with only
 * first it scales first's number or each list element by a draw, and with both it combines the
 * two, element by element for lists. The gaussian flag switches between helper.e() and the h7.d_2
 * draws, and for lists to a Box-Muller pair per two elements. Any other kind requires both
 * sub-evaluators, throwing NullPointerException otherwise, and passes their results with the flag
 * to j3.c_2.i.
 */
package animation

import io.github.alexzhirkevich.compottie.internal.AnimationState
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class RandomValueEvaluator(first: s5.e_2?, val second: s5.e_2?, val gaussian: Boolean, val kind: Int) : s5.e_2 {
    val first: s5.e_2?

    init {
        this.first = first
    }

    override fun b(property: r5.Y0_2, context: s5.a_2, state: AnimationState): Any? {
        when (this.kind) {
            0 -> {
                // The helper is read once per call, and every draw in this branch comes from it.
                val helper = context.a()
                val from = this.first
                val to = this.second
                if (from == null && to == null) {
                    return if (this.gaussian) {
                        helper.e()
                    } else {
                        (helper.a as h7.d_2).b()
                    }
                } else if (to == null && from != null) {
                    if (this.gaussian) {
                        // An evaluated parameter must be a number or a list of numbers; anything
                        // else throws IllegalStateException naming the value.
                        val evaluated = from.b(property, context, state) as Any
                        if (evaluated is Number) {
                            val scale = helper.e()
                            return evaluated.toFloat() * scale
                        }
                        if (evaluated !is List<*>) {
                            throw IllegalStateException(("Can't use " + evaluated + " as a random() parameter").toString())
                        }
                        // Box-Muller: each pass yields two normally distributed samples
                        return buildList(evaluated.size) {
                            while (size < evaluated.size) {
                                val magnitude = sqrt(-2f * ln((helper.a as h7.d_2).b()))
                                val argument = (helper.a as h7.d_2).b() * 6.283185307179586
                                add((evaluated[size] as Number).toFloat() * (cos(argument).toFloat() * magnitude + 1f))
                                if (size < evaluated.size) {
                                    add((evaluated[size] as Number).toFloat() * (magnitude * sin(argument).toFloat() + 1f))
                                }
                            }
                            if (size > evaluated.size) removeLast()
                        }
                    } else {
                        val evaluated = from.b(property, context, state) as Any
                        if (evaluated is Number) {
                            val scale = (helper.a as h7.d_2).b()
                            return evaluated.toFloat() * scale
                        }
                        if (evaluated !is List<*>) {
                            throw IllegalStateException(("Can't use " + evaluated + " as a random() parameter").toString())
                        }
                        // Each element is multiplied by its own draw from h7.d_2.b(), and an empty
                        // list gives an empty result.
                        val result = ArrayList<Float>(evaluated.size)
                        for (i in 0 until evaluated.size) {
                            val value = (evaluated[i] as Number).toFloat()
                            result.add((helper.a as h7.d_2).b() * value)
                        }
                        return result
                    }
                } else {
                    // Reached with both parameters or with only second; second alone is rejected
                    // here.
                    if (to == null || from == null) {
                        throw IllegalStateException("Invalid parameters for random()")
                    }
                    if (this.gaussian) {
                        val from0 = from.b(property, context, state) as Any
                        val to0 = to.b(property, context, state) as Any
                        // A number paired with a list also ends in the exception below.
                        if (from0 !is Number || to0 !is Number) {
                            if (from0 !is List<*> || to0 !is List<*>) {
                                throw IllegalStateException(("Can't use " + from0 + " and " + to0 + " as a random() parameter").toString())
                            }
                            // Lists are combined up to the shorter length, so [1, 2, 3] with [10,
                            // 20] gives two elements, each to[i] + from[i]·(1 + z).
                            val seed = min(from0.size, to0.size)
                            return buildList(seed) {
                                while (size < seed) {
                                    val magnitude = sqrt(-2f * ln((helper.a as h7.d_2).b()))
                                    val argument = (helper.a as h7.d_2).b() * 6.283185307179586
                                    val first0 = (from0[size] as Number).toFloat() * (cos(argument).toFloat() * magnitude + 1f)
                                    add((to0[size] as Number).toFloat() + first0)
                                    if (size < seed) {
                                        val second0 = (from0[size] as Number).toFloat() * (magnitude * sin(argument).toFloat() + 1f)
                                        add((to0[size] as Number).toFloat() + second0)
                                    }
                                }
                                if (size > seed) removeLast()
                            }
                        }
                        // Two numbers give from + to·helper.e().
                        val scale = helper.e()
                        return from0.toFloat() + to0.toFloat() * scale
                    } else {
                        val from0 = from.b(property, context, state) as Any
                        val to0 = to.b(property, context, state) as Any
                        if (from0 is Number && to0 is Number) {
                            val scale = (helper.a as h7.d_2).b()
                            // Two numbers give from + to·draw, using one h7.d_2 draw.
                            return from0.toFloat() + to0.toFloat() * scale
                        }
                        if (from0 !is List<*> || to0 !is List<*>) {
                            throw IllegalStateException(("Can't use " + from0 + " and " + to0 + " as a random() parameter").toString())
                        }
                        val seed = min(from0.size, to0.size)
                        val result = ArrayList<Float>(seed)
                        for (i in 0 until seed) {
                            val scale = (helper.a as h7.d_2).b()
                            // Each element is to[i] + from[i]·draw with a fresh draw, up to the
                            // shorter list's length.
                            val scaled = (from0[i] as Number).toFloat() * scale
                            result.add((to0[i] as Number).toFloat() + scaled)
                        }
                        return result
                    }
                }
            }
            else -> return j3.c_2.i(
                this.first!!.b(property, context, state),
                this.second!!.b(property, context, state),
                this.gaussian
            )
        }
    }
}
