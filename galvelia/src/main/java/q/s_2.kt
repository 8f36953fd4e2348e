package q

/** R8's name for Compose's AnimatedVisibilityScope (the receiver of animated content). */
typealias s_2 = androidx.compose.animation.AnimatedVisibilityScope
