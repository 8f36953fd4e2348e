package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Facade for the minified SizeKt (androidx.compose.foundation.layout): sizes are given in dp.
 */
object c_2 {
    /** fillMaxSize() */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** height(dp) */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** fillMaxHeight(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** requiredHeight(dp) */
    @JvmStatic
    fun h(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(height.dp)

    /** requiredSize(dp) */
    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** size(dp) */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(dp), the dp written as a whole number */
    @JvmStatic
    fun k(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    /** width(dp) */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** width(dp), the dp given as a whole number */
    @JvmStatic
    fun o(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /** wrapContentHeight() */
    @JvmStatic
    fun q(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** size(width, height) */
    @JvmStatic
    fun l(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
