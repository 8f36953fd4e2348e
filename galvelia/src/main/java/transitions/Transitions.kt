package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Compose's fade transitions as ConfigLambda calls them (q.F_2's fadeIn and fadeOut under other
 * names): the spec given or, where the mask's bit 1 is set, the library's default.
 */
object Transitions {
    @JvmStatic
    fun enter(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = q.F_2.b(animationSpec, mask)

    @JvmStatic
    fun exit(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = q.F_2.c(animationSpec, mask)
}
