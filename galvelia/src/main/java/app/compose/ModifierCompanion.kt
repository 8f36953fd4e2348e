package app.compose

/** The empty Modifier (Modifier.Companion) as the cart's parts name it. */
typealias ModifierCompanion = androidx.compose.ui.Modifier.Companion
