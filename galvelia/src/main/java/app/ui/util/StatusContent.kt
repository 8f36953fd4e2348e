/*
 * Shows a full-screen status page: a decorative image across the top, with a column laid over it
 * below the system bars. The column holds a toolbar with empty title texts, an illustration, a
 * title chosen by whether message has text, the message or a fallback body, and a confirm button
 * pushed to the bottom. onBack goes only to the toolbar and onConfirm only to the button.
 */
package app.ui.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette
import colors.pick

@Composable
fun StatusScreen(
    message: String?,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // modifier applies only to the outer Box. Its children are stacked in order, so the column
    // draws over the first image.
    Box(modifier = modifier) {
        Image(org.jetbrains.compose.resources.vectorResource(I2.a_2.a.value), null, Modifier.fillMaxWidth())
        Column(
            modifier = Modifier.systemBarsPadding().fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            t0.c_2.a(Le.p0_2.Small, onBack, title = "", subtitle = "")
            // A fixed 122 dp gap separates the toolbar from the illustration on every screen
            // height.
            Spacer(Modifier.height(122.dp))
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = org.jetbrains.compose.resources.painterResource(I2.a_2.o.value),
                    contentDescription = null,
                    modifier = Modifier.height(200.dp),
                    contentScale = z0.i.c,
                )
                Spacer(Modifier.height(16.dp))
                // A null or empty message picks the g title. Only null falls back to the f body
                // text, so an empty message leaves the body blank.
                val title = if (!message.isNullOrEmpty()) {
                    org.jetbrains.compose.resources.stringResource(w2.b_2.h.value)
                } else {
                    org.jetbrains.compose.resources.stringResource(w2.b_2.g.value)
                }
                Text(
                    text = title,
                    color = colors.pick(Palette.primary.lightest, Palette.primary.lighter),
                    textAlign = TextAlign.Center,
                    style = typography.title.large.bold,
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = message ?: org.jetbrains.compose.resources.stringResource(w2.b_2.f.value),
                    color = Palette.neutral.medium,
                    textAlign = TextAlign.Center,
                    style = typography.body.small.regular,
                )
                // The weighted spacer takes the height this column has left after its fixed
                // children, so the confirm button sits at the column's bottom.
                Spacer(Modifier.weight(1f))
                // V_2.a forwards to AppButton with enabled true and loading false, so this button
                // is tappable whenever it is shown.
                V_2.a(
                    Le.x_2.a,
                    Modifier.fillMaxWidth(),
                    org.jetbrains.compose.resources.stringResource(w2.b_2.a.value),
                    onClick = onConfirm,
                )
            }
        }
    }
}
