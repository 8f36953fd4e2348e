package q

/**
 * R8's name for Compose's AnimatedContentTransitionScope (the receiver of AnimatedContent's
 * transitionSpec).
 */
typealias m_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
