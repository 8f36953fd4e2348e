package app.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import colors.Palette

/**
 * One item of the number input's row of items (NumberInputItemsContent): its text, centred, on a
 * filled background when selected, on one line cut with an ellipsis; a tap calls [onClick] unless
 * disabled. [intrinsicWidth]: the row sizes the item by its text (the caller gives it no weight).
 * Called with an explicit composer.
 */
fun DetailSection(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    intrinsicWidth: Boolean,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val content: @Composable () -> Unit = {
        Box(
            modifier
                .background(if (isSelected) Palette.brand.accent else Color.Transparent, RoundedCornerShape(12.dp))
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text,
                color = when {
                    !enabled -> Palette.neutral.medium
                    isSelected -> Palette.brand.base
                    else -> Color.Unspecified
                },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
