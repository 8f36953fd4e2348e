package O

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/** The minified material3 ButtonColors constructor, the colours as packed long values. */
fun d_2(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long) = ButtonColors(
    Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()),
)
