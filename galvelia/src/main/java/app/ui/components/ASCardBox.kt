/*
 * Draws a full-width Material3 Surface clipped to the given shape, 24 dp rounded corners by
 * default, with the rows in a Column inside it.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A card of the cart's lists: a surface of [shape] holding a column of rows, padded by [contentPadding]. */
@Composable
fun ASCardBox(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(24.dp),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(modifier.fillMaxWidth(), shape = shape) {
        // The padding applies inside the surface, so its background runs under the padding; the
        // zero default puts rows against the edges.
        Column(Modifier.padding(contentPadding), content = content)
    }
}
