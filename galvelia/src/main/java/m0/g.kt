package m0

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke

/** R8's Stroke constructor (androidx.compose.ui.graphics.drawscope): a set bit of mask keeps that argument's default. */
fun g(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke =
    if (mask and 30 == 30) Stroke(width) else Stroke(width, miter, pathEffect = pathEffect)
