package r

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Facade for the minified AnimateAsStateKt (androidx.compose.animation.core): b =
 * animateFloatAsState(targetValue, animationSpec, label) with an explicit composer (R8 dropped the
 * visibility threshold and the finished listener, left at their defaults).
 */
object g {
    @JvmStatic
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String?, composer: Composer, changed: Int, default: Int): State<Float> {
        val animate: @Composable () -> State<Float> = {
            animateFloatAsState(
                targetValue,
                if (default and 0x2 != 0 || animationSpec == null) spring() else animationSpec,
                label = if (default and 0x8 != 0 || label == null) "FloatAnimation" else label,
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (animate as (Composer, Int) -> State<Float>)(composer, 1)
    }
}
