/*
 * Draws a full-width horizontal line in the theme's divider colour, centred in a 6 dp tall strip
 * below 6 dp of top padding.
 */
package app.nav.stack

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

// A section divider (moved out of the R8-merged AppUtilsKt).
@Composable
fun SectionDivider() {
    // Read here during composition, because the Canvas draw block cannot read composition locals.
    val color = LocalAppColors.current.divider
    Canvas(
        modifier = Modifier
            .padding(top = 6.dp)
            .fillMaxWidth()
            .height(6.dp)
    ) {
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
        )
    }
}
