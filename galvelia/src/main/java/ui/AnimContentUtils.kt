package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chips.Chips

/** The kit's option chip under the name the delivery form's selected option calls it (Chips.Chip). */
object AnimContentUtils {
    @JvmStatic
    fun optionChip(
        label: String, selected: Boolean, onClick: Any, modifier: Modifier, enabled: Boolean, leading: Any?, trailing: Any?,
        borderWidth: Float, color: Long, composer: Composer, changed: Int, default: Int,
    ) = Chips.Chip(label, selected, onClick, modifier, enabled, leading, trailing, borderWidth, color, composer, changed, default)
}
