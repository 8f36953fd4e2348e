/*
 * Draws a closable empty-state block: a close button at the end of a top row, then an
 * illustration, a title and a description, all taken from compose resources and separated by fixed
 * gaps. The close icon and the title get their colors through pick on LocalThemeColors, while the
 * description uses one fixed muted shade. onClose is wired only to the close button; nothing else
 * in the block reacts to taps.
 */
package app.nav.stack

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.empty_state_description
import resources.empty_state_image
import resources.empty_state_title
import theme.AppPalette
import app.theme.LocalAppTypography
import theme.LocalThemeColors

// A closable empty state: image, title and description (moved out of the R8-merged AppUtilsKt).
@Composable
fun EmptyStateContent(onClose: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so anything it sets applies outside the 16dp side padding
    // and the full-width fill.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row {
            // The weighted spacer pushes the close button to the end of the row.
            Spacer(Modifier.weight(1f))
            // The 30dp size bounds the whole button, and its content color comes from the theme
            // through pick, so the close icon follows the current theme colors.
            IconButton(
                onClick = onClose,
                modifier = Modifier.size(30.dp),
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = LocalThemeColors.current.pick(AppPalette.primary.base, AppPalette.primary.deep)
                ),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        // Gaps down the column are 12dp before the image, 32dp before the title, 8dp before the
        // description and 50dp after it.
        Spacer(Modifier.height(12.dp))
        // Fit scales the illustration to the 130dp height while keeping its aspect ratio, so its
        // width follows the drawable's proportions.
        Image(
            painter = painterResource(Res.drawable.empty_state_image),
            contentDescription = null,
            modifier = Modifier.height(130.dp),
            contentScale = ContentScale.Fit,
        )
        Spacer(Modifier.height(32.dp))
        Text(
            text = stringResource(Res.string.empty_state_title),
            color = LocalThemeColors.current.pick(AppPalette.neutral.light, AppPalette.neutral.dark),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title.large.second,
        )
        Spacer(Modifier.height(8.dp))
        // Unlike the title, this color is a fixed palette shade that does not go through pick.
        Text(
            text = stringResource(Res.string.empty_state_description),
            color = AppPalette.primary.muted,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.medium.first,
        )
        // The trailing gap leaves 50dp of empty space below the description inside the column.
        Spacer(Modifier.height(50.dp))
    }
}
