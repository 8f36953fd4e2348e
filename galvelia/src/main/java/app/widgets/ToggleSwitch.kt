package app.widgets

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The UI kit's switch (Material's): [checked] as given, each toggle's new value to [onCheckedChange]. */
@Composable
fun ToggleSwitch(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, colors: SwitchColors) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, colors = colors)
}
