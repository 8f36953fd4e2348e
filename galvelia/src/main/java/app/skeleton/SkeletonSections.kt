package app.skeleton

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The skeleton list's fixed sections (ConfigLambda(24), (25)), as list item contents. */
object SkeletonSections {
    /** The header's placeholder: a title bar */
    val header: @Composable LazyItemScope.() -> Unit = {
        SkeletonBox(200.dp, 24.dp, Modifier.padding(16.dp))
    }

    /** The content's placeholder: a block under the header */
    val placeholder: @Composable LazyItemScope.() -> Unit = {
        SkeletonBox(328.dp, 120.dp, Modifier.padding(16.dp))
    }
}
