/*
 * Defines parameterless composable lambdas that each draw one fixed element: a circular icon
 * badge, three single-line texts read from CartResources, and a small icon from CheckoutDrawables.
 * They hold no state and take no input, so callers place them as slot content. Every colour comes
 * from Palette, either directly or chosen through the LocalAppColors picker.
 */
package app.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.cart.resources.CartDrawables
import app.cart.resources.CartResources
import app.theme.LocalAppTypography
import app.theme.LocalAppColors as LocalColorPicker
import colors.Palette
import androidx.compose.ui.graphics.Color
import app.checkout.CheckoutDrawables as UiTextResources
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * A 30 dp circle whose fill is picked between shade50 and shade700 and then turned into a Color
 * through toULong. Clip comes before background so that the fill takes the circle shape.
 */
internal val DividerContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(30.dp)
            .clip(CircleShape)
            .background(
                Color(LocalColorPicker.current.pick(
                    Palette.shades4.shade50,
                    Palette.shades4.shade700
                ).toULong())
            ),
        contentAlignment = Alignment.Center
    ) {
        // Decorative: contentDescription is null, so accessibility services announce nothing for
        // it.
        Icon(
            painter = painterResource(CartDrawables.icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color(Palette.shades4.shade400.toULong())
        )
    }
}

internal val PrimaryTextColor: @Composable () -> Unit = {
    val text = stringResource(CartResources.textOne)
    val style = LocalAppTypography.current.caption.medium.regular
    Text(
        text = text,
        color = Color(Palette.shades4.shade400.toULong()),
        style = style
    )
}

/**
 * Differs from DisabledTextColor only in its string: textTwo here, textThree there.
 */
internal val InactiveTextColor: @Composable () -> Unit = {
    val text = stringResource(CartResources.textTwo)
    val style = LocalAppTypography.current.label.medium.regular
    Text(
        text = text,
        color = Palette.positive.tone500,
        style = style
    )
}

internal val DisabledTextColor: @Composable () -> Unit = {
    val text = stringResource(CartResources.textThree)
    val style = LocalAppTypography.current.label.medium.regular
    Text(
        text = text,
        color = Palette.positive.tone500,
        style = style
    )
}

/**
 * Same tint as the divider icon, drawn at 18 dp.
 */
internal val NavigationIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(UiTextResources.value),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = Color(Palette.shades4.shade400.toULong())
    )
}
