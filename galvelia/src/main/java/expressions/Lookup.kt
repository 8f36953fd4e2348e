package expressions

import animation.RawProperty
import io.github.alexzhirkevich.compottie.internal.AnimationState

/** A Lottie property's value at the animation state's frame (DispatchFunction kind 7; Compottie's). */
object Lookup {
    fun evaluate(owner: Any?, property: RawProperty<*>, state: AnimationState): Any? = property.rawValue(state)
}
