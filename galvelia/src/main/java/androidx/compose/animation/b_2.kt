package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * R8's other holder of AnimatedVisibilityKt: c = AnimatedVisibility(visible, modifier, enter, exit,
 * label, content) called with an explicit composer (as [a_2.a] draws it), `default` marking the
 * arguments left at their defaults.
 */
object b_2 {
    @JvmStatic
    fun c(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any,
          composer: Composer, changed: Int, default: Int) =
        a_2.a(visible, modifier, enter, exit, label, null, content, composer, changed, default)
}
