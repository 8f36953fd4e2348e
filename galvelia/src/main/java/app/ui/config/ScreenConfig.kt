package app.ui.config

import D9.M
import D9.e_2

/**
 * Bundles the icon, title and subtitle resources of one screen.
 */
data class ScreenConfig(
    val iconRes: e_2,
    val titleRes: M,
    val subtitleRes: M
)
