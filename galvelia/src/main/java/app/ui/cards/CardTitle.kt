/*
 * Lays out a centred title over a subtitle, full width with 16 dp side padding. Both styles come
 * from LocalAppTypography, so a provider such as AppTheme must sit above.
 */
package app.ui.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography

/** A message's title over its subtitle, centred (an empty list's explanation). */
@Composable
fun CardTitle(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = LocalAppTypography.current.headline.medium.bold, textAlign = TextAlign.Center)
        // The 8 dp top padding spaces the subtitle below the title.
        Text(subtitle, Modifier.padding(top = 8.dp), style = LocalAppTypography.current.body.small.regular, textAlign = TextAlign.Center)
    }
}
