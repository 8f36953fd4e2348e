package Y0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The minified name of Compose's unit.Density. */
typealias c_2 = Density

/** a0(dp) = the dp value in pixels (Density.toPx). */
fun Density.a0(dp: Float): Float = dp.dp.toPx()
