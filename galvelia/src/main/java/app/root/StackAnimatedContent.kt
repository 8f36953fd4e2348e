package app.root

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope

internal object StackAnimatedContent : (AnimatedContentScope, t3.a_2<*, *>, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, currentStack: t3.a_2<*, *>, composer: Composer, unit: Int) {
        // Infix calls apply left to right: ((unit shr 3) and 0xe) or 0xc30, e.g. 0x50 gives 0xc3a.
        A4.b_2.a(
            currentStack,
            androidx.compose.foundation.layout.c_2.c,
            null,
            RootComposableSingletons.childContent,
            composer,
            unit shr 3 and 0xe or 0xc30,
            4,
        )
    }
}
