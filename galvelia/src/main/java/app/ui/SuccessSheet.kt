/*
 * Shows a success confirmation inside the app's bottom sheet: a close circle at top right, a check
 * badge, a title, a message and a full-width primary button. SuccessBottomSheet places
 * SuccessSheetContent in AppBottomSheet with an empty header and hands its onDismiss down as
 * onClose. Both the close circle and the button call that one callback. Colors mix the theme
 * scheme from LocalAppColors with fixed Palette tones.
 */
package app.ui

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.AppBottomSheet
import app.components.AppButton
import app.components.PrimaryButtonStyle
import app.resources.*
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette
import colors.pick
import colors.scheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun SuccessBottomSheet(onDismiss: () -> Unit, modifier: Modifier) {
    // The header slot is an empty lambda, so the close circle drawn by the content is the sheet's
    // only dismiss control besides the button.
    AppBottomSheet(modifier, onDismiss, header = {}) {
        SuccessSheetContent(onDismiss)
    }
}

@Composable
fun SuccessSheetContent(onClose: () -> Unit) {
    val colors = LocalAppColors.current
    // Padding is set on the start, end and bottom only, so the close row sits right at the sheet's
    // top edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.scheme.background, RectangleShape)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // Clipping to the circle before clickable keeps any press indication inside the 30 dp
            // circle.
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .background(colors.pick(Palette.gray.tone200, Palette.gray.tone700), CircleShape)
                    .clip(CircleShape)
                    .clickable(onClick = onClose),
                contentAlignment = Alignment.Center,
            ) {
                // The 16 dp icon centered in the 30 dp box leaves 7 dp on each side.
                Icon(painterResource(Res.drawable.ic_close), null, Modifier.size(16.dp), Palette.gray.tone400)
            }
        }
        Spacer(Modifier.height(6.dp))
        // The badge fill is the check's own tone at 15% alpha, so the full-tone 28 dp check stands
        // out against it.
        Box(
            modifier = Modifier
                .size(54.dp)
                .background(Palette.positive.tone600.copy(alpha = 0.15f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(painterResource(Res.drawable.ic_check), null, Modifier.size(28.dp), Palette.positive.tone600)
        }
        Spacer(Modifier.height(16.dp))
        // The title's 36 dp side inset is wider than the message's 8 dp, which wraps the title
        // into a narrower block.
        Text(
            stringResource(Res.string.success_title),
            Modifier.padding(horizontal = 36.dp),
            color = colors.scheme.text,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title.large.bold,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(Res.string.success_message),
            Modifier.padding(horizontal = 8.dp),
            color = Palette.gray.tone400,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.small.regular,
        )
        Spacer(Modifier.height(34.dp))
        // This button calls the same onClose as the close circle, so either one dismisses the
        // sheet.
        AppButton(
            PrimaryButtonStyle,
            Modifier.fillMaxWidth(),
            stringResource(Res.string.success_button),
            onClick = onClose,
        )
    }
}
