package app.components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import colors.Palette

/** The kit's button styles under the names the screens import (Le.x_2 filled, Le.r_2 outlined). */
typealias PrimaryButtonStyle = Le.x_2
typealias SecondaryButtonStyle = Le.r_2

/**
 * The UI kit's button (app.ui.util.V_2.a): filled in the brand's accent for the primary style, muted
 * while its form is incomplete (Le.y_2), outlined for the secondary one, plain text for Le.t_2.
 * A loading button doesn't take clicks; [trailingContent] (the product card's cart icon) follows the text.
 */
@Composable
fun AppButton(
    style: Le.s_2,
    modifier: Modifier,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    val active = enabled && !loading
    when (style) {
        is Le.x_2, is Le.y_2 -> Button(
            onClick = onClick,
            modifier = modifier,
            enabled = active,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (style is Le.x_2) Palette.brand.accent else Palette.brand.accent.copy(alpha = 0.5f),
                contentColor = Palette.brand.base,
            ),
        ) { Text(text); trailingContent?.invoke() }
        is Le.r_2 -> OutlinedButton(onClick = onClick, modifier = modifier, enabled = active) { Text(text) }
        is Le.t_2 -> TextButton(onClick = onClick, modifier = modifier, enabled = active) { Text(text) }
    }
}
