package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import colors.Palette

/** The kit's list rows' trailing icons: the chevron of a row that opens something, and the alert mark in the alert colour. */
@Suppress("DEPRECATION")
@Composable
fun TrailingIcon() {
    Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null, tint = Palette.gray.tone400)
}

@Composable
fun AlertTrailingIcon() {
    Icon(Icons.Filled.Warning, contentDescription = null, tint = Palette.primary.medium)
}

/** A profile row's trailing part: the chevron of a row that opens [item]. */
@Composable
fun ProfileItemTrailing(@Suppress("UNUSED_PARAMETER") item: model.ProfileItem) {
    TrailingIcon()
}
