package O

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Facade for the minified material3 TabKt (androidx.compose.material3): Tab called with an explicit
 * composer. R8 folded the default mask into the method (its callers leave the modifier, enabled,
 * icon and interaction source at their defaults), so those arguments come as null/false placeholders.
 */
object u1_2 {
    /** Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor, interactionSource) */
    @JvmStatic
    fun b(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        text: Any?,
        icon: Any?,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        interactionSource: MutableInteractionSource?,
        composer: Composer,
        changed: Int,
    ) {
        val tab: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            Tab(
                selected = selected,
                onClick = onClick,
                modifier = modifier ?: Modifier,
                text = text as (@Composable () -> Unit)?,
                icon = icon as (@Composable () -> Unit)?,
                selectedContentColor = Color(selectedContentColor.toULong()),
                unselectedContentColor = Color(unselectedContentColor.toULong()),
                interactionSource = interactionSource,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (tab as (Composer, Int) -> Unit)(composer, 1)
    }
}
