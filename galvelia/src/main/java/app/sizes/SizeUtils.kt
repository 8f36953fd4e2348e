package app.sizes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.minDimension

/** Compose's geometry helpers (SizeKt) as the decompiled code calls them; a size is passed as a Size. */
object SizeUtils {
    /** Size.minDimension: the smaller of width and height */
    fun minDimension(size: Size): Float = size.minDimension
}
