package J0

import androidx.compose.ui.semantics.Role

/** The boxed semantics Role by its value (0 = Button ... 6 = DropdownList), as R8 left its constructor. */
fun g(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}
