package app.ui.util

/** A price or count as the screens show it: a whole number without decimals (h4.a_2.F's rule for doubles). */
fun formatNumber(value: Number): String = if (value.toDouble() == value.toLong().toDouble()) value.toLong().toString() else value.toString()
