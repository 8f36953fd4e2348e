package anim.timeline

/** R8's name for Compose's RepeatMode (androidx.compose.animation.core). */
typealias P_2 = androidx.compose.animation.core.RepeatMode
