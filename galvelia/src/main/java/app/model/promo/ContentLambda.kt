package app.model.promo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util.DividerUtils

// Composable lambdas of the promo screens that capture no state
internal object ContentLambda {
    /**
     * Kept as values so every call site gets the same lambda instance instead of a new one.
     */
    val emptyContent: @Composable (Modifier) -> Unit = { }

    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        DividerUtils.divider(DividerUtils.dividerModifier(Modifier))
    }

    val secondEmptyContent: @Composable (Modifier) -> Unit = { }
}
