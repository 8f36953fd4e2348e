package r

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/**
 * Facade for R8's holder of Compose's animation specs (AnimationSpecKt): r = spring with the given
 * stiffness and visibility threshold and the default damping ratio (the mask marks the arguments
 * left to their defaults; a null threshold is the default).
 */
object d_2 {
    @JvmStatic
    fun <T> r(stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)
}
