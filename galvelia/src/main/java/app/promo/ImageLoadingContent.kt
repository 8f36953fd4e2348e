/*
 * Loading slot for a Coil SubcomposeAsyncImage: it ignores the painter state and draws a
 * LoadingIndicator centered in a Box.
 */
package app.promo

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.ui.LoadingIndicator
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

val ImageLoadingContent: @Composable (SubcomposeAsyncImageScope.(state: AsyncImagePainter.State) -> Unit) =
    {
        Box(
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator()
        }
    }
