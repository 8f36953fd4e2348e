/*
 * Supplies a ColumnScope lambda that draws a header block. One row holds an icon beside a bold
 * title from CartResources.cartTitle, and a grey caption from CartResources.deliveryNext sits
 * under it. It holds no state. The icon comes from CheckoutDrawables, and the title colour flips
 * between black and white through the LocalAppColors picker.
 */
package app.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.resources.CartResources
import app.theme.LocalAppTypography
import app.theme.LocalAppColors as LocalColorPicker
import colors.Palette
import colors.pick
import androidx.compose.ui.graphics.Color
import app.checkout.CheckoutDrawables as UiTextResources
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Arrangement.Bottom pushes both children to the bottom whenever the column is given more height
 * than they need.
 */
internal val InfoCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed 28 dp height, with the icon centred vertically against the title and 10 dp between
        // them.
        Row(
            modifier = Modifier.height(28.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(UiTextResources.icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Palette.outline.tone400
            )

            Text(
                text = stringResource(CartResources.cartTitle),
                color = LocalColorPicker.current.pick(Palette.base.black, Palette.base.white),
                style = LocalAppTypography.current.title.large.bold
            )
        }

        // The 48 dp height modifier is passed through c_2.q before use, and the text uses the
        // caption style in shade500.
        Text(
            text = stringResource(CartResources.deliveryNext),
            modifier = androidx.compose.foundation.layout.c_2.q(Modifier.height(48.dp)),
            color = Color(Palette.shades4.shade500.toULong()),
            style = LocalAppTypography.current.caption.medium.regular
        )
    }
}
