package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable bodies of the navigation screens, chosen by kind. Kind 9: a stack child's content,
 * [first] (content) called with [second] (the child).
 */
class NavigationLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (first as ComposableLambda).invoke(second, composer, 0)
        }
    }
}
