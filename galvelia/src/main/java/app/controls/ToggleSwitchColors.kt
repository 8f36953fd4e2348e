package app.controls

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import colors.Palette

/** The UI kit's switch colours: the brand's accent track when checked, [uncheckedTrackColor] when not. */
@Composable
fun toggleSwitchColors(uncheckedTrackColor: Color): SwitchColors =
    SwitchDefaults.colors(checkedTrackColor = Palette.brand.accent, uncheckedTrackColor = uncheckedTrackColor)
