package B8

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * R8's lambda group of draw blocks; [kind] 8 = the delivery progress bar: the done part of the
 * width (first the bar's animated colour, then its animated progress) from the left.
 */
class e_2(private val kind: Int, private val first: Any?, private val second: Any?) : (DrawScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DrawScope) {
        when (kind) {
            8 -> {
                val color = (first as State<Color>).value
                val progress = (second as State<Float>).value.coerceIn(0f, 1f)
                scope.drawRect(color, size = Size(scope.size.width * progress, scope.size.height))
            }
        }
    }
}
