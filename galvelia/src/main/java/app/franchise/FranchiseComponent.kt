/*
 * Hosts the franchise screen as a component: it renders FranchiseScreen from the view model's
 * state and turns the screen's clicks into coroutine actions. Each click handler launches an
 * action object in scope, and that action reads its dependency back from this component, such as
 * urlOpener or stateStore. Content rebuilds FranchiseUiState from the collected state on every
 * recomposition, so it is never stored.
 */
package app.franchise

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.articles.MainViewModel
import app.preferences.PreferenceStore as TextSource
import app.context.AppContextHolder
import app.coroutines.componentScope
import app.deeplink.UriOpener
import app.ui.util.ProfileScreen as FranchiseScreen
import app.franchise.ProfileMainUiState as FranchiseUiState
import app.profile2.DocumentHandler
import app.profile2.NavigationAction
import app.root.ActionInvoker
import component.RenderableComponent as ComponentHost
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class FranchiseComponent(
    componentContext: ComponentContext,
    public val urlOpener: UriOpener,
    public val imageLoader: ActionInvoker,
    public val headerItem: NavigationAction,
    public val bannerItem: NavigationAction,
    public val listItem: NavigationAction,
    public val buttonItem: NavigationAction,
    public val footerItem: DocumentHandler,
    public val viewModel: MainViewModel,
    public val stateStore: TextSource,
) : ComponentHost, ComponentContext by componentContext {

    /**
     * All three click actions, including copy, are launched in this scope.
     */
    public val scope: CoroutineScope = componentScope()

    public fun onFranchiseClick() {
        scope.launch(block = OpenLinkAction(this))
    }

    public fun onJoinTeamClick() {
        scope.launch(block = OpenWebsiteAction(this))
    }

    @Composable
    public override fun Content(modifier: Modifier) {
        // Reading state through the delegate makes Content recompose whenever the view model emits
        // a new state.
        val state by viewModel.state.collectAsState()
        val context = LocalContext.current
        // Keyed on context, so a new holder is built only when the composition's context changes,
        // not on every recomposition.
        val clipboardHelper = remember(context) { AppContextHolder(context) }

        // The last flag is set while at least one notification is unread
        val uiState = FranchiseUiState(
            state.name,
            state.balance,
            state.phone,
            state.orders,
            state.isLoading,
            state.notifications.any { !it.isViewed },
        )

        FranchiseScreen(
            uiState,
            imageLoader,
            headerItem,
            bannerItem,
            listItem,
            buttonItem,
            footerItem,
            ::onFranchiseClick,
            ::onJoinTeamClick,
            { scope.launch(block = CopyTextAction(this, clipboardHelper)) },
            modifier, currentComposer, 0, 0,
        )
    }
}
