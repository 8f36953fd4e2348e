package layers

import animation.RawProperty

/** A Lottie layer (Compottie's) with the flag property DispatchFunction kind 7 reads at a frame. */
interface DensityScope {
    val booleanProperty: RawProperty<Boolean>
}
