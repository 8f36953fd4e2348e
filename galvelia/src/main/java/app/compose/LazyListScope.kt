package app.compose

/** Compose's LazyListScope (androidx.compose.foundation.lazy). */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
