package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/**
 * Facade for the R8-merged BackgroundKt / ClickableKt (androidx.compose.foundation): colors as their
 * packed long value, `mask` marking the arguments left at their defaults, one bit a parameter.
 */
object a_2 {
    /** background(color, shape) */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(color, shape) for the kit's Color-typed tones */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** clickable(enabled, onClickLabel, role, onClick) */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role,
            onClick = { onClick() }
        )

    /** clickable(interactionSource, indication, enabled, onClickLabel or role, onClick) */
    @JvmStatic
    fun d(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabelOrRole: Any?,
        onClick: Any,
        mask: Int
    ): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (mask and 4 != 0) true else enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabelOrRole as? String,
            role = onClickLabelOrRole as? Role,
            onClick = {
                @Suppress("UNCHECKED_CAST")
                (onClick as () -> Any?)()
            }
        )
}
