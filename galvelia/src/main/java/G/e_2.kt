package G

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Facade for the minified RoundedCornerShapeKt (androidx.compose.foundation.shape): sizes in dp.
 */
object e_2 {
    /** CircleShape */
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(percent), as the tab row and the label pass it */
    @JvmStatic
    fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(size) */
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); `mask` marks the corners left at 0. */
    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = (if (mask and 1 != 0) 0f else topStart).dp,
            topEnd = (if (mask and 2 != 0) 0f else topEnd).dp,
            bottomEnd = (if (mask and 4 != 0) 0f else bottomEnd).dp,
            bottomStart = (if (mask and 8 != 0) 0f else bottomStart).dp
        )
}
