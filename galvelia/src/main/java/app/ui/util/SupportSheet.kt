/*
 * Shows the support offer as a bottom sheet. SupportBottomSheet gives modifier and onDismiss to
 * U_2.a, which forwards to AppBottomSheet, and fills the sheet with SupportSheetContent, passing
 * onDismiss as onClose. The content is a column with a round close button at the top right, an
 * illustration, a title, a body text and two full-width buttons; the first calls onSupport and the
 * second calls onClose. Inside the sheet, the close circle, the second button and the sheet's own
 * dismissal all end in onDismiss.
 */
package app.ui.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette
import colors.pick
import colors.scheme

@Composable
fun SupportBottomSheet(onDismiss: () -> Unit, onSupport: () -> Unit, modifier: Modifier) {
    // modifier shapes the sheet, not its content, which keeps its default Modifier.
    U_2.a(modifier, onDismiss, dragHandle = ce.b_2.a) {
        SupportSheetContent(onClose = onDismiss, onSupport = onSupport)
    }
}

@Composable
fun SupportSheetContent(onClose: () -> Unit, onSupport: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // padding comes after background, so the background also fills the 16 dp side insets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.scheme.background)
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The circle is filled by background and then clipped before clickable, so the press
            // indication stays inside the 30 dp circle.
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .background(colors.pick(Palette.neutral.light, Palette.neutral.dark), CircleShape)
                    .clip(CircleShape)
                    .clickable(onClick = onClose),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = org.jetbrains.compose.resources.vectorResource(I2.a_2.c()),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Palette.neutral.medium,
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        Image(
            painter = org.jetbrains.compose.resources.painterResource(B2.a_2.h.value),
            contentDescription = null,
            modifier = Modifier.height(173.dp),
            contentScale = z0.i.c,
        )
        Spacer(Modifier.height(32.dp))
        // The title is inset 36 dp on each side and the body below it only 8 dp, both on top of
        // the column's 16 dp.
        Text(
            text = org.jetbrains.compose.resources.stringResource(B2.e_2.i0.value),
            modifier = Modifier.padding(horizontal = 36.dp).fillMaxWidth(),
            color = colors.scheme.text,
            textAlign = TextAlign.Center,
            style = typography.title.large.bold,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = org.jetbrains.compose.resources.stringResource(B2.e_2.h0.value),
            modifier = Modifier.padding(horizontal = 8.dp).fillMaxWidth(),
            color = Palette.neutral.medium,
            textAlign = TextAlign.Center,
            style = typography.body.small.regular,
        )
        Spacer(Modifier.height(24.dp))
        // The first button uses style Le.x_2.a and the second uses Le.r_2.a. Both are enabled and
        // not loading through V_2.a's defaults.
        V_2.a(
            Le.x_2.a,
            Modifier.fillMaxWidth(),
            org.jetbrains.compose.resources.stringResource(B2.e_2.g0.value),
            onClick = onSupport,
        )
        Spacer(Modifier.height(16.dp))
        // onClose is wrapped in a new lambda here, while the close circle receives it directly;
        // both end in the same call.
        V_2.a(
            Le.r_2.a,
            Modifier.fillMaxWidth(),
            org.jetbrains.compose.resources.stringResource(B2.e_2.f0.value),
            onClick = { onClose() },
        )
    }
}
