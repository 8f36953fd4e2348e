/*
 * Builds a text-field decoration that shows a start-aligned placeholder in a full-width Box while
 * hasText is false.
 */
package app.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.input_placeholder
import app.theme.LocalAppTypography
import colors.Palette

// Shows the placeholder until the field has text.
fun inputDecoration(hasText: Boolean): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart,
    ) {
        if (!hasText) {
            Text(
                text = stringResource(Res.string.input_placeholder),
                color = Palette.primary.medium,
                style = LocalAppTypography.current.body.small.regular,
            )
        }
        // The inner field is always drawn after the placeholder, so both share the centered-start
        // alignment and the field stacks on top.
        innerTextField()
    }
}
