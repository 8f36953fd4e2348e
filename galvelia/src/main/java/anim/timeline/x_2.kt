package anim.timeline

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/**
 * Facade for the minified EasingKt (androidx.compose.animation.core).
 */
object x_2 {
    @JvmField
    val c: Easing = LinearEasing
}
