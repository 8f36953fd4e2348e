package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

/** While [isLoading], the element shows as a grey placeholder block in place of its content. */
fun Modifier.loadingPlaceholder(isLoading: Boolean): Modifier =
    drawWithContent { if (isLoading) drawRect(Color.LightGray) else drawContent() }
