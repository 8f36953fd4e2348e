/*
 * Holds one drawable resource and two string resources: an icon, a title and a subtitle.
 */
package app.ui.config

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.DrawableResource

data class ScreenConfig(
    val iconRes: DrawableResource,
    val titleRes: StringResource,
    val subtitleRes: StringResource
)
