package app.ui.numberinput

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LocalAppTypography

/**
 * The toolbar's title between its icons: one line, ellipsized, in the kit's title style; a Large
 * toolbar draws its title under the bar instead, so the slot holds an empty spacer.
 */
@Composable
fun TitleSlot(title: String, size: IntrinsicMinMax) {
    if (size == IntrinsicMinMax.Small) {
        Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = LocalAppTypography.current.g.a.b)
    } else {
        Spacer(Modifier)
    }
}
