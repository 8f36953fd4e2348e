package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The kit's icon button in the compiler's form: [painter] (tinted [tint], or in the content colour),
 * [label] its description; a tap runs [onClick].
 */
fun ActionIconButton(label: String, onClick: () -> Unit, modifier: Modifier?, painter: Painter, tint: Color?, composer: Composer, changed: Int) {
    val button: @Composable () -> Unit = {
        IconButton(onClick, modifier ?: Modifier) {
            if (tint != null) Icon(painter, label, tint = tint) else Icon(painter, label)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (button as (Composer, Int) -> Unit)(composer, 1)
}
