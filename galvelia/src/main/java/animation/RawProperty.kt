package animation

import io.github.alexzhirkevich.compottie.internal.AnimationState

/**
 * A property of a Lottie animation (Compottie's, which no registry serves; its code here is merged
 * into DispatchFunction): its value at the animation state's frame.
 */
interface RawProperty<T> {
    fun rawValue(state: AnimationState): T
}
