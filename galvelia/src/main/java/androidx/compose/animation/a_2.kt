package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * R8's holder of AnimatedVisibilityKt and AnimatedContentKt (a: AnimatedVisibility for a Boolean,
 * AnimatedContent for any other target state, called with an explicit composer, `default` marking
 * the arguments left at their defaults) and of a static that Compose's
 * transition lambdas read before building their ContentTransform (b: its value is never used, so
 * it stands here without one).
 */
object a_2 {
    @JvmField
    val b: Any? = null

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    @JvmStatic
    fun a(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, unused: Any?,
          content: Any, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(
                visible,
                if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                if (default and 0x4 != 0 || enter == null) fadeIn() + expandIn() else enter,
                if (default and 0x8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
                label ?: "AnimatedVisibility",
            ) {
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposerOf(), 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(targetState: Any?, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Any?, label: String?, contentKey: Any?,
          content: Any, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            AnimatedContent(
                targetState,
                if (default and 0x2 != 0 || modifier == null) Modifier else modifier,
                if (default and 0x4 != 0 || transitionSpec == null) {
                    { (fadeIn(tween(220, 90)) + scaleIn(tween(220, 90), 0.92f)) togetherWith fadeOut(tween(90)) }
                } else transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
                if (default and 0x8 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment as Alignment,
                label ?: "AnimatedContent",
                if (default and 0x20 != 0 || contentKey == null) { { it } } else contentKey as (Any?) -> Any?,
            ) { state ->
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, state, currentComposerOf(), 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun currentComposerOf(): Composer = androidx.compose.runtime.currentComposer
}
