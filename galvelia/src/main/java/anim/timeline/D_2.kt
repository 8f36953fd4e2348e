package anim.timeline

/** R8's name for an InfiniteTransition's animation state (androidx.compose.animation.core), read as a State. */
typealias D_2 = androidx.compose.runtime.State<Float>
