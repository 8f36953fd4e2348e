package j2

import androidx.compose.ui.text.TextStyle

/** One size of a typography role in its three weights: a = normal, b = semi-bold, c = bold. */
class n_2(
    @JvmField val a: TextStyle,
    @JvmField val b: TextStyle,
    @JvmField val c: TextStyle,
) {
    /** The third weight (c), as the stories row names it. */
    val third: TextStyle get() = c
}
