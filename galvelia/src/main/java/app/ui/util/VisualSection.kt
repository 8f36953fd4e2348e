package app.ui.util

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.PrimaryButtonStyle

/**
 * The UI kit's button called with an explicit composer: the style (PrimaryButtonStyle = filled),
 * modifier, title and onClick; the arguments between title and onClick are left at their
 * defaults by the callers (`default` bits 3..9).
 */
object VisualSection {
    @JvmStatic
    fun Button(
        style: Any?,
        modifier: Modifier?,
        title: String,
        p3: Any?, p4: Any?, p5: Boolean, p6: Boolean, p7: Boolean, p8: Any?, p9: Boolean,
        onClick: kotlin.jvm.functions.Function0<Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            val m = if (default and 0x2 != 0 || modifier == null) Modifier else modifier
            if (style === PrimaryButtonStyle) {
                Button(onClick = { onClick.invoke() }, modifier = m) { Text(title) }
            } else {
                OutlinedButton(onClick = { onClick.invoke() }, modifier = m) { Text(title) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
