package app.ui.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The thin line between list rows (as the cart list draws it): full width, inset 16dp.
 */
object DividerUtils {
    fun dividerModifier(modifier: Modifier): Modifier = modifier.padding(horizontal = 16.dp).fillMaxWidth(1f)

    @Composable
    fun divider(modifier: Modifier) {
        HorizontalDivider(modifier, 0.33.dp)
    }
}
