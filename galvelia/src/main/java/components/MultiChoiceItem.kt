package components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.nutrition.ModifierRequestResponse
import app.theme.LocalAppTypography
import app.ui.util.formatNumber
import colors.Palette

/**
 * A modifier of the product card's multi-choice grid: its name and what it adds to the price, in a
 * box outlined in the primary colour while chosen; a tap hands it to [onClick].
 */
@Composable
fun MultiChoiceItem(
    item: ModifierRequestResponse,
    onClick: (ModifierRequestResponse) -> Unit,
    selected: Boolean,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier
            .clip(shape)
            .border(if (selected) 2.dp else 1.dp, if (selected) Palette.primary.medium else Palette.gray.tone300, shape)
            .selectable(selected) { onClick(item) }
            .padding(8.dp),
    ) {
        Text(item.name, style = LocalAppTypography.current.body.regular.style)
        Text("+${formatNumber(item.price)} ₽", color = Palette.gray.tone500, style = LocalAppTypography.current.caption.small.third)
    }
}
