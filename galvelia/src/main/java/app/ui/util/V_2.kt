package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.AppButton

/** R8's name of the UI kit's button ([AppButton]) as the decompiled sheets call it. */
object V_2 {
    @Composable
    fun a(
        style: Le.s_2,
        modifier: Modifier,
        text: String,
        enabled: Boolean = true,
        loading: Boolean = false,
        onClick: () -> Unit,
    ) = AppButton(style, modifier, text, enabled, loading, onClick)
}
