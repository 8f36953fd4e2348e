/*
 * Lays out one row: a right-aligned column with a price caption above the formatted amount and its
 * icon, then a toggle switch. The switch holds no state of its own. It shows the caller's value
 * and hands each change to the callback, so it only moves once the caller passes a new enabled
 * value.
 */
package app.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.controls.toggleSwitchColors
import app.ui.util.formatNumber
import app.resources.Res
import app.resources.ic_price
import app.resources.price_label
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette
import colors.pick
import colors.scheme
import app.widgets.ToggleSwitch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// A label with a price and icon, followed by a switch.
// [enabled] is the switch state, [shape] is called when it is toggled,
// [elevation] is the price shown.
@Composable
internal fun CardContent(
    enabled: Boolean,
    shape: (Boolean) -> Unit,
    elevation: Float,
) {
    // The 16dp gap separates the price column from the switch, and centring keeps the short switch
    // level with the taller two-line column.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // End alignment pushes the caption and the amount row toward the switch. Bottom
        // arrangement only has an effect if the column is given extra height.
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = stringResource(Res.string.price_label),
                color = Palette.gray.tone500,
                style = LocalAppTypography.current.body.medium.regular,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Float goes through formatNumber, and the large title style makes the amount
                // the most prominent text in the card.
                Text(
                    text = formatNumber(elevation),
                    color = LocalAppColors.current.scheme.text,
                    style = LocalAppTypography.current.title.large.regular,
                )
                // A null description marks the icon as decorative, so accessibility services skip
                // it.
                Icon(
                    painter = painterResource(Res.drawable.ic_price),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Palette.primary.tone500,
                )
            }
        }
        // The switch has a fixed 51 by 31 dp size, and pick chooses its unchecked track color from
        // two gray tones.
        ToggleSwitch(
            modifier = Modifier.size(51.dp, 31.dp),
            checked = enabled,
            onCheckedChange = shape,
            colors = toggleSwitchColors(
                uncheckedTrackColor = LocalAppColors.current.pick(Palette.gray.tone300, Palette.gray.tone700),
            ),
        )
    }
}
