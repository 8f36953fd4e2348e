package app.pizza

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun updateBoundsAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    maxAngle: Float
) {
    // maxAngle becomes the lower bound and 0 the upper; when idle, Animatable pulls the current
    // value back inside the new bounds.
    animatable.updateBounds(maxAngle, 0f)
}
