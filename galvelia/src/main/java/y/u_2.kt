package y

/** R8's name for Compose's layout BoxScope. */
typealias u_2 = androidx.compose.foundation.layout.BoxScope
