package A5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.components.SectionCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Facade for the R8-merged holder of kotlinx.coroutines' CoroutineScopeKt: hands on to the real `cancel`;
 * a is the UI kit's card ([SectionCard]) as the compiler's form calls it.
 */
object X_2 {
    /** scope.cancel() */
    @JvmStatic
    fun x(scope: CoroutineScope) = scope.cancel()

    /**
     * SectionCard(modifier, contentPadding, content) with an explicit composer (the shape and the
     * colour slot are the card's own); `default` marks the arguments left at their defaults.
     */
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape?, color: Any?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int) {
        val card: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            SectionCard(
                if (default and 0x1 != 0 || modifier == null) Modifier else modifier,
                if (default and 0x8 != 0 || contentPadding == null) PaddingValues(16.dp) else contentPadding,
            ) {
                // R8's composable lambda is invoked (Kotlin's cast takes it for a two-argument function).
                if (content is ComposableLambda) content.invoke(this, currentComposer, 0) else (content as @Composable ColumnScope.() -> Unit)()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit)(composer, 1)
    }
}
