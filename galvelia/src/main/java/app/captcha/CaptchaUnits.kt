package app.captcha

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Compose's geometry and unit value classes as the captcha's coroutines (ContainerSizeUpdater,
 * Java) reach them: R8's Density.k / Density.K and the boxed DpSize / DpOffset, whose members Java
 * can't name.
 */
object CaptchaUnits {
    /** The rect's size in dp, boxed for a state (R8: new h_2(density.k(rect.c()))). */
    @JvmStatic
    fun dpSize(density: Density, rect: Rect): Any = with(density) { rect.size.toDpSize() }

    /** A length in pixels as dp (R8: density.K(px)). */
    @JvmStatic
    fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

    /** Two dp values packed in a long, x in the high 32 bits, as a DpOffset boxed for a state (R8: new Y0.g(packed)). */
    @JvmStatic
    fun dpOffset(packed: Long): Any = DpOffset(Float.fromBits((packed ushr 32).toInt()).dp, Float.fromBits(packed.toInt()).dp)
}
