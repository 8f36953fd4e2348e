/*
 * Content lambda for Coil's SubcomposeAsyncImage that shows one centered MapKitState.Placeholder
 * for every loading state, so loading, success and error all look the same.
 */
package app.pizza

import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.AsyncImagePainter.State
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Ignores its State argument and always centers the same j3.c_2.b content.
 */
val subcomposeImageContent: @Composable SubcomposeAsyncImageScope.(State) -> Unit = {
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        app.maps.MapKitState.Placeholder(null, 0L, currentComposer, 0, 3)
    }
}
