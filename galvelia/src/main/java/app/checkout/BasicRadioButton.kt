package app.checkout

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import colors.Palette

/** The kit's radio button as an option's switch: shown selected while [isSelected]; a tap hands [onClick] the other value. */
@Composable
internal fun BasicRadioButton(isSelected: Boolean, onClick: (Boolean) -> Unit) {
    RadioButton(
        selected = isSelected,
        onClick = { onClick(!isSelected) },
        colors = RadioButtonDefaults.colors(selectedColor = Palette.primary.tone500, unselectedColor = Palette.outline.tone300),
    )
}
