package app.text

/** Compose's TextStyle. */
typealias TextStyleHolder = androidx.compose.ui.text.TextStyle
