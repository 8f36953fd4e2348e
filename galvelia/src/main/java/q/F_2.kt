package q

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

/**
 * Facade for R8's holder of Compose's enter/exit transitions (EnterExitTransitionKt): b = fadeIn,
 * c = fadeOut, each with the spec given or, where the mask's bit 1 is set, the library's default
 * spec; the initial/target alpha is always the default; a = expandVertically, d = shrinkVertically
 * with their defaults; a transition's a(other) is other added to it (plus).
 */
object F_2 {
    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0) fadeIn() else fadeIn(animationSpec!!)

    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0) fadeOut() else fadeOut(animationSpec!!)

    @JvmStatic
    fun a(): EnterTransition = expandVertically()

    @JvmStatic
    fun d(): ExitTransition = shrinkVertically()
}

/** this + other */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** this + other */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other
