package loyalty

import androidx.compose.runtime.Composable

/** The loyalty cards' chips: the exchange card's compares an avtoruble to a ruble, the other's names the percentage. */
@Suppress("UNCHECKED_CAST")
object LoyaltyComposables {
    val fullWidthCardFooter = LoyaltyTextContent.detailed as @Composable () -> Unit
    val halfWidthCardFooter = LoyaltyTextContent.simple as @Composable () -> Unit
}
