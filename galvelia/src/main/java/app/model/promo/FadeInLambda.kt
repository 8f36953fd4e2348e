package app.model.promo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.util.ColorBox
import app.ui.util.gradientBrush

// Shade that fades from transparent into the given color
internal fun FadeInLambda(color: Color): @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = Modifier.fillMaxWidth(1.0f).height(195.dp)

    val backgroundBrush = gradientBrush(
        0.0f to color.copy(alpha = 0.0f),
        0.6f to color
    )

    ColorBox(modifier.background(backgroundBrush))
}
