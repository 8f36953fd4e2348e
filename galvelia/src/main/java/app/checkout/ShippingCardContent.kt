/*
 * Builds a ColumnScope lambda that lists shipping choices as ServiceInfoRow entries, each ending
 * in a BasicRadioButton. Which rows appear depends on deliveryType, and every selection flag and
 * click callback belongs to the caller. Nothing here keeps only one option selected, so
 * exclusivity has to come from the state the caller passes in.
 */
package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.checkout.CourierOptionStrings as CartResources
import app.model.DeliveryType as CheckoutKind
import app.ui.util.CheckoutSections as CheckoutUtils
import org.jetbrains.compose.resources.stringResource

internal fun ShippingCardContent(
    deliveryType: CheckoutKind,
    showFirstOption: Boolean,
    onFirstOptionClick: (Boolean) -> Unit,
    showSecondOption: Boolean,
    onSecondOptionClick: (Boolean) -> Unit,
    showThirdOption: Boolean,
    onThirdOptionClick: (Boolean) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column {
        // Only DELIVERY adds the first two rows. Every other kind falls to the empty branch and
        // shows just the last row.
        when (deliveryType) {
            CheckoutKind.DELIVERY -> {
                // Both DELIVERY rows use 8 dp start padding and top spacing, and their titles and
                // subtitles are string resources read at composition.
                CheckoutUtils.ServiceInfoRow(
                    title = stringResource(CartResources.deliveryTitle),
                    addTopSpacing = true,
                    startPadding = 8.dp,
                    bottomContent = stringResource(CartResources.deliveryOffice)
                ) {
                    BasicRadioButton(
                        isSelected = showFirstOption,
                        onClick = onFirstOptionClick
                    )
                }

                CheckoutUtils.ServiceInfoRow(
                    title = stringResource(CartResources.deliveryPickup),
                    addTopSpacing = true,
                    startPadding = 8.dp,
                    bottomContent = stringResource(CartResources.deliveryPickupSubtitle)
                ) {
                    BasicRadioButton(
                        isSelected = showSecondOption,
                        onClick = onSecondOptionClick
                    )
                }
            }

            else -> {}
        }

        // Shown for every delivery type. Unlike the two rows above it, this one passes no
        // addTopSpacing argument.
        CheckoutUtils.ServiceInfoRow(
            title = stringResource(CartResources.deliveryLater),
            startPadding = 8.dp,
            bottomContent = stringResource(CartResources.deliveryCourier)
        ) {
            BasicRadioButton(
                isSelected = showThirdOption,
                onClick = onThirdOptionClick
            )
        }
    }
}
