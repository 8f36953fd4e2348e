/*
 * Two composables that pass callbacks through to shared UI, one animating a cart item between its
 * normal and removed looks and one showing the promo code sheet.
 */
package app.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import app.anim.removalTransitionSpec
import app.stories.PagerContent
import app.model.menu.CartItem
import app.model.menu.Product
import app.ui.promo.PromoCodeSheet
import app.ui.sheet.PromoCodeState

@Composable
fun AnimatedRemovalContent(
    cartItem: CartItem,
    onReplace: (Product) -> Unit,
    onReturn: (String) -> Unit,
    onQuantityChange: (String, Int) -> Unit,
    onItemClick: (CartItem) -> Unit
) {
    // An item that is being removed or is in the stop list switches to its "removed" look.
    val shouldRemove = cartItem.isRemoving || cartItem.isInStopList

    // Whenever shouldRemove flips, removalTransitionSpec animates the switch, and the builder
    // returned by PagerContent draws each state in this scope.
    AnimatedContent(
        targetState = shouldRemove,
        transitionSpec = removalTransitionSpec,
        label = "RemoveAnimation"
    ) { removing ->
        PagerContent(cartItem, onReplace, onReturn, onQuantityChange, onItemClick, 1)(this, removing)
    }
}

@Composable
fun PromoCodeSheetContent(
    promoCodeState: PromoCodeState,
    onCodeChange: (String) -> Unit,
    onApply: () -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit
) {
    // Passes the callbacks in PromoCodeSheet's parameter order.
    PromoCodeSheet(onApply, onClear, onDismiss, onCodeChange, promoCodeState)
}
