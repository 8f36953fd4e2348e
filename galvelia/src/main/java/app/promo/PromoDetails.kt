/*
 * Shows one promotion in a Material 3 alert dialog, with its title and its description. The
 * confirm slot switches on loading, and the spinner takes the apply button's place, so onRedeem
 * cannot be tapped again while a redeem is running. Dismissing the dialog, by back or an outside
 * tap, calls onDismiss, and no separate dismiss button is given.
 */
package app.promo

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.promo.ui.promoString
import app.promotion.Promotion
import org.jetbrains.compose.resources.stringResource

/** One promotion's details: its text, and Apply (onRedeem), which shows progress while loading. */
@Composable
fun PromoDetails(
    promo: Promotion,
    loading: Boolean,
    onDismiss: () -> Unit,
    onRedeem: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (loading) CircularProgressIndicator()
            else TextButton(onRedeem) { Text(stringResource(promoString("promodetails", "promo_detail_apply_button", 10, 57))) }
        },
        modifier = modifier,
        title = { Text(promo.title) },
        text = { Column { Text(promo.description) } },
    )
}
