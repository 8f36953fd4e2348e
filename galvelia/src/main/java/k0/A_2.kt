package k0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * R8's LinearGradient constructor (androidx.compose.ui.graphics; its own constructor is internal):
 * the tile mode, the start and end points packed in longs (x in the high 32 bits, y in the low, as
 * float bits), the stops (null: even) and the colours.
 */
@Suppress("UNCHECKED_CAST")
fun A_2(tileMode: Int, start: Long, end: Long, stops: List<Float>?, colors: List<*>): Brush {
    val from = Offset(Float.fromBits((start shr 32).toInt()), Float.fromBits((start and 0xffffffffL).toInt()))
    val to = Offset(Float.fromBits((end shr 32).toInt()), Float.fromBits((end and 0xffffffffL).toInt()))
    val mode = when (tileMode) { 0 -> TileMode.Clamp; 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; else -> TileMode.Decal }
    return if (stops == null) Brush.linearGradient(colors as List<Color>, from, to, mode)
    else Brush.linearGradient(*stops.zip(colors as List<Color>).toTypedArray(), start = from, end = to, tileMode = mode)
}
