package app.cartlist

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import analytics.Analytics
import app.cart.CartStore
import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler
import app.model.menu.Product
import app.components.AppBottomSheet
import app.replacement.ReplacementContent
import app.replacement.ReplacementViewModel
import cart.widget.CartWidgetStore
import app.scope.InstanceKey
import app.ui.sheet.PromoCodeComponent
import app.ui.sheet.applyPromoCode
import app.ui2.PromoCodeSheetContent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import component.RenderableComponent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

// The cart list's slot children (CartListComponentImpl.slotChild); each closes through onDismiss.

/** The equipment notice: its title and text; Continue closes it. */
class EquipmentComponent(
    componentContext: ComponentContext,
    errorHandler: ErrorHandler,
    cartStore: CartStore,
    private val onDismiss: () -> Unit,
) : RenderableComponent, ComponentContext by componentContext {

    @Composable
    override fun Content(modifier: Modifier) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onDismiss) { Text(stringResource(cartString("equipment_сontinue", 4910, 55))) } },
            modifier = modifier,
            title = { Text(stringResource(cartString("equipment_title", 4706, 95))) },
            text = { Text(stringResource(cartString("equipment_subtitle", 4447, 258))) },
        )
    }
}

/** The notice that the cart was merged with the one kept for this account; Close closes it. */
class MergeCartNotificationComponent(
    componentContext: ComponentContext,
    errorHandler: ErrorHandler,
    cartStore: CartStore,
    private val onDismiss: () -> Unit,
) : RenderableComponent, ComponentContext by componentContext {

    @Composable
    override fun Content(modifier: Modifier) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onDismiss) { Text(stringResource(cartString("text_close", 6385, 38))) } },
            modifier = modifier,
            title = { Text(stringResource(cartString("cart", 1712, 32))) },
        )
    }
}

/**
 * Replacements for a product that can't be had (ReplacementViewModel loads them), drawn by the first
 * commit's ReplacementContent: its header with the cart's product count (none found: its
 * placeholder), the replacements (Add puts one in the cart; a refusal is shown by the cart's
 * queue) and its continue button, which reads Continue once a replacement is in the cart; it closes
 * the sheet.
 */
class ReplacementProductComponent(
    componentContext: ComponentContext,
    private val errorHandler: ErrorHandler,
    private val cartStore: CartStore,
    unavailableProduct: Product,
    private val onDismiss: () -> Unit,
) : RenderableComponent, ComponentContext by componentContext {

    private val viewModel = instanceKeeper.getOrCreate(InstanceKey(ReplacementViewModel::class)) {
        ReplacementViewModel(unavailableProduct, cartStore, errorHandler, onDismiss)
    }
    private val cart = instanceKeeper.getOrCreate(InstanceKey(CartWidgetStore::class)) { CartWidgetStore(cartStore) }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content(modifier: Modifier) {
        val state by viewModel.uiState.collectAsState()
        val cartState by cart.uiState.collectAsState()
        AppBottomSheet(modifier, onDismiss) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                AnimatedContent(state.isLoading || state.recommendationProducts.isNotEmpty(), content = ReplacementContent(2, cartState) as @Composable AnimatedContentScope.(Boolean) -> Unit)
                state.recommendationProducts.forEach { product ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(product.title, Modifier.weight(1f))
                        TextButton({ cartStore.addLocalItem(product, emptyList()) }) { Text(stringResource(cartString("replacement_add", 5669, 67))) }
                    }
                }
                AnimatedContent(state.hasAnyRecommendedInCart, content = ReplacementContent(0, onDismiss) as @Composable AnimatedContentScope.(Boolean) -> Unit)
            }
        }
    }
}

/**
 * The promo code entry: the first commit's promo-code sheet (PromoCodeSheetContent) over its
 * PromoCodeComponent; Use applies the code to the cart (a refusal shows under the field) and the
 * sheet closes once the code is taken.
 */
class CheckoutPromoComponent(
    componentContext: ComponentContext,
    errorHandler: ErrorHandler,
    cartStore: CartStore,
    configProvider: CoreServiceConfig,
    analytics: Analytics,
    private val onDismiss: () -> Unit,
) : RenderableComponent, ComponentContext by componentContext {

    private val promoCode = instanceKeeper.getOrCreate(InstanceKey(PromoCodeComponent::class)) {
        PromoCodeComponent(cartStore, onDismiss, errorHandler)
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val state by promoCode.stateFlow.collectAsState()
        PromoCodeSheetContent(
            state,
            onCodeChange = { code -> promoCode.state.update { it.copy(promoCodeValue = code, isError = false, textError = null) } },
            onApply = { promoCode.scope.launch { promoCode.applyPromoCode() } },
            onClear = { promoCode.state.update { it.copy(promoCodeValue = "", isError = false, textError = null) } },
            onDismiss = onDismiss,
        )
    }
}
