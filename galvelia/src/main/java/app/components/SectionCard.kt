/*
 * Draws a full-width column on a rounded background whose color pick chooses from two gray tones,
 * and insets the caller's content by contentPadding.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import colors.Palette
import colors.pick

/** The UI kit's card: a rounded light (dark) block holding a column of rows. */
@Composable
fun SectionCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Read from the composition local, so the card's color follows whatever palette is provided
    // above it.
    val colors = LocalAppColors.current
    // The background comes before the padding, so it fills the padded area; with the order
    // reversed the background would shrink to the content.
    Column(
        modifier
            .fillMaxWidth()
            .background(colors.pick(Palette.gray.tone100, Palette.gray.tone800), RoundedCornerShape(16.dp))
            .padding(contentPadding),
        content = content,
    )
}
