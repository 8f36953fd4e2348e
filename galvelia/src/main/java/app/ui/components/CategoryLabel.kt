package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.Palette

/**
 * One digit cell of the number input (NumberInputCellsContent draws five): the digit, or nothing
 * for a null char, in a rounded box whose border marks the selected cell; a disabled cell's digit
 * is grayed. Called with an explicit composer.
 */
fun CategoryLabel(char: Char?, isSelected: Boolean, enabled: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Box(
            modifier.height(56.dp).border(
                if (isSelected) 2.dp else 1.dp,
                if (isSelected) Palette.brand.accent else Palette.neutral.light,
                RoundedCornerShape(12.dp)
            ),
            contentAlignment = Alignment.Center
        ) {
            Text(char?.toString() ?: "", color = if (enabled) Color.Unspecified else Palette.neutral.medium)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
