package app.ui.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The UI kit's card box ([app.ui.components.ASCardBox]) in the compiler's form: [shape] around
 * [content], padded by [contentPadding]; `default` marks the arguments left at their defaults
 * (bit 0 the modifier, bit 2 the unused third slot).
 */
object Cards {
    fun ASCardBox(
        modifier: Modifier?,
        shape: Shape,
        unused: Any?,
        contentPadding: PaddingValues,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        val box: @Composable () -> Unit = {
            app.ui.components.ASCardBox(if (default and 1 != 0 || modifier == null) Modifier else modifier, shape, contentPadding) {
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (box as (Composer, Int) -> Unit)(composer, 1)
    }
}
