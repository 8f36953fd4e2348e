package app.ui.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import colors.Palette

/** The product search's composable pieces: its field's clear icon (a cross in the kit's gray). */
object ProductSearchComposables {
    val clearIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null, tint = Palette.gray.tone500) }
}
