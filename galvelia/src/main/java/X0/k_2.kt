package X0

import androidx.compose.ui.text.style.TextAlign

/** The minified TextAlign box constructor (androidx.compose.ui.text.style): the alignment of its value. */
fun k_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
