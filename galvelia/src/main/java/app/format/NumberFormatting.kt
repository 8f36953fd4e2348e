package app.format

/** An amount as the screens print it (app.ui.util.formatNumber: no fraction when it is whole). */
object NumberFormatting {
    fun formatNumber(value: Number): String = app.ui.util.formatNumber(value)
}
