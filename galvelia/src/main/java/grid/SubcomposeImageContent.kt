/*
 * Ignores the State argument it receives, so the same centered LoadingIndicator is drawn whatever
 * stage the image load has reached.
 */
package grid

import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter.State
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.ui.LoadingIndicator

// Centered indicator content for SubcomposeAsyncImage.
val SubcomposeImageContent: @Composable SubcomposeAsyncImageScope.(State) -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        LoadingIndicator()
    }
}
