package app.animation

/** Compose's AnimatedContentScope (androidx.compose.animation): the scope an AnimatedContent's content runs in. */
typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentScope
