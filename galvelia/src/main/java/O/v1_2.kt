package O

/** The minified material3 TabPosition under its R8 name. */
typealias v1_2 = androidx.compose.material3.TabPosition
