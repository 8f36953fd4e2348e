package app.ui.style

import androidx.compose.ui.graphics.Color

/** A kit text field's colours: its border, fill, border while focused, text, cursor, and border on error. */
class FieldColors(
    val border: Color,
    val container: Color,
    val focusedBorder: Color,
    val text: Color,
    val cursor: Color,
    val error: Color,
)

/** The kit text field's colours, in [FieldColors]' order. */
fun fieldColors(border: Color, container: Color, focusedBorder: Color, text: Color, cursor: Color, error: Color) =
    FieldColors(border, container, focusedBorder, text, cursor, error)
