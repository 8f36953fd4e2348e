package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage

/** The UI kit's image from an address (Coil); with loading, that shows while the image loads. */
@Composable
fun RemoteImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    loading: (@Composable () -> Unit)? = null,
) = if (loading == null) AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, alignment = alignment, contentScale = contentScale)
    else SubcomposeAsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, loading = { loading() }, alignment = alignment, contentScale = contentScale)
