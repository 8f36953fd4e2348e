package chips

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppTypography
import colors.Palette

/**
 * The kit's option chip in the compiler's form: [label], filled with the primary colour while
 * [selected]; a tap hands the new selection to [onClick]; [enabled] as the option is. The
 * arguments after it (icon slots, border width, colour) are left at their defaults.
 */
object Chips {
    @JvmStatic
    fun Chip(
        label: String, selected: Boolean, onClick: Any, modifier: Modifier, enabled: Boolean, leading: Any?, trailing: Any?,
        borderWidth: Float, color: Long, composer: Composer, changed: Int, default: Int,
    ) {
        val chip: @Composable () -> Unit = {
            FilterChip(
                selected = selected,
                onClick = {
                    @Suppress("UNCHECKED_CAST")
                    (onClick as (Any?) -> Any?)(!selected)
                },
                label = { Text(label, style = LocalAppTypography.current.label.medium.medium) },
                modifier = modifier,
                enabled = enabled,
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = Palette.primary.tone500,
                    selectedLabelColor = Color.White,
                ),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (chip as (Composer, Int) -> Unit)(composer, 1)
    }
}
