package app.crash.handler

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * The delivery progress bar's draw block (moved out of R8's merged ActionDispatcher, kind 8, which
 * stays left out; B8.e_2 is the group's R8 name): the done part of the width, [arg] the animated
 * progress, in [owner]'s animated colour, from the left, its corners rounded by 2 dp. The caller
 * still names the kind.
 */
class ProgressBarDraw(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? = run {
        val scopeHolder = owner as State<*>
        val drawScope = p as DrawScope
        // color
        val color = (scopeHolder.value as Color).value.toLong()
        val size = drawScope.e()
        // The draw size packs width as float bits in the high 32 and height in the low 32. The
        // result d is packed the same way. For example, width 200 and fraction 0.25 give a bar
        // 50 wide at full height.
        val w = java.lang.Float.intBitsToFloat((size ushr 32).toInt())
        // width fraction
        val aRef = arg as State<*>
        val v = (aRef.value as Number).toFloat() * w
        val h = java.lang.Float.intBitsToFloat((drawScope.e() and 0xffffffffL).toInt())
        val d = (v.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)
        // 2 dp corner radius in px
        val defaultStroke = drawScope.a0(2)
        // The same bits go in both halves, so the x and y corner radii are equal.
        val strokeLong = (defaultStroke.toRawBits().toLong() shl 32) or
            (defaultStroke.toRawBits().toLong() and 0xffffffffL)
        m0.d_2.V(drawScope, color, 0L, d, strokeLong, null, 242)
        Unit
    }

    /** The draw size packed as R8 left it: the width's float bits high, the height's low. */
    private fun DrawScope.e(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

    /** Density.toPx of that many dp */
    private fun DrawScope.a0(dp: Int): Float = dp.dp.toPx()
}
