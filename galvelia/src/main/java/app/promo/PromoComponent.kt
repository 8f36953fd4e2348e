/*
 * Decompose component that renders a promotion through PromoDetails and passes it the loading
 * flag, so the screen shows a redeem in progress. redeemPromo in this package shares loading and
 * scope and sets the flag while the cart call runs. The dismiss and redeem callbacks come from the
 * parent.
 */
package app.promo

import app.errors.ErrorHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.cart.CartStore
import component.RenderableComponent as ComponentHost
import app.promotion.Promotion
import app.coroutines.componentScope
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Полнофункциональный компонент для отображения промо
 * Включает работу с состоянием экрана, взаимодействие с пользователем
 */
class PromoComponent(
    componentContext: ComponentContext,
    internal val onDismiss: () -> Unit,
    internal val onRedeem: () -> Unit,
    internal val promo: Promotion,
    internal val redeemService: CartStore,
    internal val errors: ErrorHandler
) : ComponentHost, ComponentContext by componentContext {

    internal val loading = MutableStateFlow(false)

    internal val scope: CoroutineScope = componentScope()

    @Composable
    override fun Content(modifier: Modifier) {
        // collectAsState recomposes Content whenever loading changes, and isExpanded holds that
        // flag.
        val isExpanded = loading.collectAsState().value
         PromoDetails(
             promo = promo,
             loading = isExpanded,
             onRedeem = onRedeem,
             onDismiss = { onDismiss() },
             modifier = modifier
         )
    }
}
