/*
 * Shows the profile's order history under a small top bar whose back calls onBack. The orders come
 * from an OrdersViewModel kept in the instance keeper and built the first time from Koin's global
 * context and the history source's dispatcher provider. Content picks one of three views from the
 * state: the list, a loading spinner or an empty state. Rows and the empty state's button navigate
 * through onBack's owner, so navigation is driven by the profile that owns this screen.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.articles.MainViewModel
import app.components.AppButton
import app.components.AppTopBar
import app.components.PrimaryButtonStyle
import app.components.TopBarSize
import app.compose.resources.OrderStringResources
import app.compose.resources.SettingsStringResources
import app.order.model.OrderData
import app.orders2.OrdersViewModel
import app.profile2.NavigationAction
import app.profile2.OrderDetails
import app.root.ActionInvoker
import app.scope.InstanceKey
import app.ui3.ExternalIntentHandler
import app.ui3.ListItemsBuilder
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.essenty.instancekeeper.getOrCreate
import component.RenderableComponent
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext

/**
 * The profile's order history (its OrderList config): the orders of order/history-list (loaded
 * when it opens) drawn by the first commit's ListItemsBuilder (kind 0: the rows of
 * app.ui3.AsCardBoxContent), a row opening the order's details (the profile's OrderDetails);
 * with no orders, the empty state, whose button leaves the profile for the menu. The kit's
 * toolbar's back closes it through [onBack].
 */
class HistoryComponent(
    componentContext: ComponentContext,
    val onBack: NavigationAction,
    val historySource: ExternalIntentHandler,
    val accountSource: ActionInvoker,
    val viewModel: MainViewModel,
) : ComponentContext by componentContext, RenderableComponent {

    /**
     * The view model survives while the instance keeper holds it; its first argument is resolved
     * from GlobalContext, so Koin must already be started when this component is first built.
     */
    val orders: OrdersViewModel = instanceKeeper.getOrCreate(InstanceKey(OrdersViewModel::class)) {
        OrdersViewModel(GlobalContext.get().get(), historySource.orderInteractor.dispatcherProvider)
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // Recomposes the whole column on every state emission from the orders view model.
        val state by orders.state.collectAsState()
        Column(modifier) {
            AppTopBar(TopBarSize.Small, { onBack.invoke() }, stringResource(SettingsStringResources(1).invoke() as StringResource))
            // Order matters: a non-empty list wins over isLoading, so a reload that still has
            // orders keeps showing them, and the spinner appears only while the list is empty.
            when {
                state.orders.isNotEmpty() -> LazyColumn(
                    content = ListItemsBuilder(state.orders, { onBack.owner.navigation.pushNew(OrderDetails(it as OrderData)) }, 0),
                )
                // Reached only when the list is empty and loading is still in progress.
                state.isLoading -> CircularProgressIndicator(Modifier.padding(16.dp))
                else -> Column(Modifier.padding(16.dp)) {
                    Text(stringResource(OrderStringResources(19).invoke() as StringResource))
                    Text(stringResource(OrderStringResources(18).invoke() as StringResource))
                    // Only the empty state offers this button; it calls the owner's mainSource
                    // instead of navigating back inside the profile.
                    AppButton(
                        PrimaryButtonStyle,
                        Modifier.fillMaxWidth().padding(top = 16.dp),
                        stringResource(OrderStringResources(17).invoke() as StringResource),
                        onClick = { onBack.owner.mainSource.invoke() },
                    )
                }
            }
        }
    }
}
