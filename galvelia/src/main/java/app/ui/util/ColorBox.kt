package app.ui.util

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A box that only draws what its modifier gives it (a background, a shade). */
@Composable
fun ColorBox(modifier: Modifier) {
    Box(modifier)
}

/** A top-to-bottom gradient through the given (offset, colour) stops. */
fun gradientBrush(vararg colorStops: Pair<Float, Color>): Brush = Brush.verticalGradient(*colorStops)
