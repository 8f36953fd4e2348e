/*
 * Renders the current child stack inside animated content by forwarding it, with a fixed layout
 * value and lambda, to another composable.
 */
package app.root

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import com.arkivanov.decompose.router.stack.ChildStack

internal object StackAnimatedContent : (AnimatedContentScope, ChildStack<*, *>, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, currentStack: ChildStack<*, *>, composer: Composer, unit: Int) {
        // The flags are ((unit shr 3) and 0xe) or 0xc30; for unit 16 this gives 2 and 0xe = 2,
        // then 0xc32.
        A4.b_2.a(
            currentStack,
            androidx.compose.foundation.layout.c_2.c,
            null,
            ComposableConstants.composableFirst,
            composer,
            unit shr 3 and 0xe or 0xc30,
            4,
        )
    }
}
