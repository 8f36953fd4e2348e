package app.ui.util

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.AppBottomSheet

/** R8's name of the UI kit's bottom sheet ([AppBottomSheet]) as the decompiled sheets call it. */
object U_2 {
    @Composable
    fun a(
        modifier: Modifier,
        onDismiss: () -> Unit,
        dragHandle: @Composable () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
    ) = AppBottomSheet(modifier, onDismiss, dragHandle, content)
}
