package q

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Facade for R8's SingleValueAnimationKt (androidx.compose.animation): a = animateColorAsState
 * called with an explicit composer, the target as its packed long value; `default` marks the
 * arguments left at their defaults.
 */
object T_2 {
    @JvmStatic
    fun a(targetValue: Long, animationSpec: AnimationSpec<Color>?, label: String?, composer: Composer, changed: Int, default: Int): State<Color> {
        val content: @Composable () -> State<Color> = {
            if (default and 0x2 != 0 || animationSpec == null) animateColorAsState(Color(targetValue.toULong()), label = label ?: "ColorAnimation")
            else animateColorAsState(Color(targetValue.toULong()), animationSpec, label ?: "ColorAnimation")
        }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> State<Color>)(composer, 1)
    }
}
