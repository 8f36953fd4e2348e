package app.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The spinner shown while content loads (as the image placeholder, app.maps.MapKitState.Placeholder,
 * draws it); an unspecified colour keeps the indicator's own.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    if (color == Color.Unspecified) CircularProgressIndicator(modifier) else CircularProgressIndicator(modifier, color)
}
