/*
 * Draws an order as a rounded, clickable row, with colors and typography taken from the app
 * theme's composition locals. A weighted column stacks the title, status and creation date, and
 * the total sits to its right, formatted through a string resource.
 */
package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.resources.OrderStringResources
import app.config.OrderItem
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** One of the profile's last orders: its title, status and date, and its total; a click opens it. */
@Composable
fun OrderCard(uiState: OrderItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // Clip comes before background so the fill takes the rounded shape, and clickable comes before
    // padding so the padded area also takes clicks.
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(colors.pick(Palette.grays.gray1, Palette.grays.gray10).toULong()))
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        // Weight 1 gives the column all the width the total leaves, which pushes the total to the
        // row's end.
        Column(Modifier.weight(1f)) {
            Text(uiState.title, style = typography.i.a.b)
            Text(uiState.status, color = Color(Palette.shades4.shade400.toULong()), style = typography.m.a.a)
            Text(uiState.createdAt, color = Color(Palette.shades4.shade400.toULong()), style = typography.m.a.a)
        }
        // The total is turned into a string and passed as the resource's format argument.
        Text(stringResource(OrderStringResources(14).invoke() as StringResource, uiState.total.toString()), style = typography.i.a.b)
    }
}
