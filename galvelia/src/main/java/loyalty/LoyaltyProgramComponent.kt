/*
 * Hosts the loyalty program screen. Content reads the view model's state, wraps the balance, and
 * passes it to the shared loyalty screen along with the router and a callback. The callback
 * launches a coroutine that runs LoyaltyLoadAction, which opens a page through this component's
 * loader.
 */
package loyalty

import app.articles.MainViewModel
import app.deeplink.UriOpener
import app.ui.util.AppHelpers
import app.coroutines.componentScope
import kotlinx.coroutines.launch
import component.RenderableComponent as ComponentHost
import com.arkivanov.decompose.ComponentContext
import app.profile2.NavigationAction
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

public class LoyaltyProgramComponent(
    private val componentContext: ComponentContext,
    public val router: NavigationAction,
    public val viewModel: MainViewModel,
    public val loader: UriOpener,
) : ComponentHost, ComponentContext by componentContext {

    /**
     * The scope is built from this component, so each launch in onLoyaltyProgram runs on a scope
     * derived from it.
     */
    public val scope = componentScope(this)

    // Opens the loyalty program page in a coroutine bound to this component.
    public fun onLoyaltyProgram() {
        scope.launch { LoyaltyLoadAction(this@LoyaltyProgramComponent)(this) }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // Collecting as state makes Content recompose whenever the view model emits a new state.
        val state by viewModel.state.collectAsState()
        val profile = ItemClickAction(state.balance)
        AppHelpers.LoyaltyScreen(profile, router, ::onLoyaltyProgram, modifier)
    }
}
