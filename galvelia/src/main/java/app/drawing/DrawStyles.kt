package app.drawing

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** Compose's DrawScope defaults as the decompiled code reads them. */
object DrawStyles {
    /** Fill, the style DrawScope's draw calls default to */
    val defaultStyle: DrawStyle = Fill
}
