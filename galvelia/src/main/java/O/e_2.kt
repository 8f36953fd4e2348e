package O

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Facade for R8's holder of Material 3's icon button defaults: a = iconButtonColors(container, content). */
object e_2 {
    @Composable
    fun a(containerColor: Color, contentColor: Color): IconButtonColors =
        IconButtonDefaults.iconButtonColors(containerColor = containerColor, contentColor = contentColor)
}
