/*
 * Provides two composable lambdas that run inside a lazy list item: a header showing a card title
 * and subtitle resolved from resource strings, and a footer showing a loading indicator. Neither
 * holds state.
 */
package app.address.picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.init.ComposeUtils
import app.resources.ResourceStrings
import app.ui.cards.CardTitle
import app.ui.LoadingIndicator

/**
 * Being object vals, each lambda is created once and the same instance is reused on every
 * composition.
 */
internal object ListItemContent {

    /**
     * List header: resolved title and subtitle, pushed 86 dp down from the top.
     */
    val HEADER: @Composable LazyItemScope.() -> Unit = {
        val paddingModifier = Modifier.padding(top = 86.dp)

        CardTitle(
            title = ComposeUtils.resolveResourceString(
                    ResourceStrings.titleRes.value),

            subtitle = ComposeUtils.resolveResourceString(
                ResourceStrings.subtitleRes.value),

            paddingModifier
        )
    }

    /**
     * List footer filling the space it gets with a placeholder.
     */
    val FOOTER: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            // The indicator sits at the Box's top-left, since Box aligns children to TopStart by
            // default.
            LoadingIndicator()
        }
    }
}
