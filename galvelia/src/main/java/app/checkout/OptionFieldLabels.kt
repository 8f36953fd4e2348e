/*
 * Two composable labels read their resource from CartResources each time they compose and hand it
 * to one private renderer, so both always share the same colour and text style.
 */
package app.checkout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.cart.resources.CartResources
import app.theme.LocalAppTypography
import colors.Palette
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The other contact person's fields' placeholders: the name (first) and the phone number (second). */
internal object OptionFieldLabels {
    val first: @Composable () -> Unit = { Label(CartResources.name.value as StringResource) }
    val second: @Composable () -> Unit = { Label(CartResources.phoneNumber.value as StringResource) }

    @Composable
    private fun Label(text: StringResource) {
        // The style comes from whatever typography LocalAppTypography provides at the call site.
        Text(stringResource(text), color = Palette.positive.tone500, style = LocalAppTypography.current.label.medium.regular)
    }
}
