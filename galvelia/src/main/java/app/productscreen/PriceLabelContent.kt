/*
 * Renders a full-width primary add-to-cart button whose label shows the formatted price. Screen
 * state, price and click handler are fixed when the object is built, while the enabled and loading
 * flags arrive as a pair on each call.
 */
package app.productscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.Res
import app.resources.addToCart
import app.resources.loadingAddToCart
import app.components.PrimaryButtonStyle
import app.ui.icons.Icon
import app.components.AppButton
import app.ui.util.formatNumber
import org.jetbrains.compose.resources.stringResource

class PriceLabelContent(
    val state: ProductScreenUiState,
    val price: Double,
    val onAddToCart: () -> Unit
) {
    /**
     * As an invoke operator, an instance is called like a composable function, for example
     * content(true to false).
     */
    @Composable
    operator fun invoke(destruct: Pair<Boolean, Boolean>) {
        // The first value goes to enabled. The second picks the label, and when true it also drops
        // the cart icon. With (true, true) the button gets enabled = true but shows the loading
        // label with no icon.
        val (enabled, isLoading) = destruct
        // The label and cart icon follow isLoading from the pair, while the button's own loading
        // state follows state.isLoadingAddToCart.
        AppButton(
            PrimaryButtonStyle,
            modifier = Modifier.fillMaxWidth(),
            text = if (isLoading)
                stringResource(
                    Res.string.loadingAddToCart,
                    formatNumber(price)
                )
            else
                stringResource(
                    Res.string.addToCart,
                    formatNumber(price)
                ),
            trailingContent = if (!isLoading) { { Icon.Cart() } } else null,
            enabled = enabled,
            loading = state.isLoadingAddToCart,
            onClick = onAddToCart
        )
    }
}
