@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradient
import androidx.compose.ui.graphics.TileMode

/**
 * Compose's RadialGradient brush in the argument order R8 left its constructor in: radius, tile
 * mode (as its Int value, 0 = Clamp), center, color stops (null: evenly spread), colors.
 */
fun GradientBrush(radius: Float, tileMode: Int, center: Offset, stops: List<Float>?, colors: List<Color>): RadialGradient =
    RadialGradient(colors, stops, center, radius, TileMode(tileMode))
