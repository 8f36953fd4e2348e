/*
 * Runs sign-in as a child stack that starts at the phone step and saves its configurations with
 * Step's serializer. Both steps get the same view model from the instance keeper, so state set on
 * the phone step is seen by the code step and survives configuration changes. Moving on from the
 * phone step pushes the code step, and leaving the code step pops back to the phone step.
 */
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auth.api.AuthApi
import app.components.ScreenComponent
import app.deeplink.UriOpener
import app.storage2.TokenStore
import auth.AuthViewModel
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.essenty.instancekeeper.getOrCreate
import component.RenderableComponent
import kotlinx.serialization.Serializable

/**
 * The root's Authorization screen: the phone step (ScreenComponent kind 2), then the code step
 * (kind 1), both on one AuthViewModel. Once the tokens are saved [onSignedIn] gets the destination
 * the screen was opened for (the profile or the cart).
 */
class AuthorizationComponent(
    componentContext: ComponentContext,
    private val title: String?,
    private val destination: Destination?,
    authApi: AuthApi,
    tokenStore: TokenStore,
    uriOpener: UriOpener,
    private val onBack: () -> Unit,
    private val onSignedIn: (Destination?) -> Unit,
) : RenderableComponent, ComponentContext by componentContext {

    /**
     * Created once per instance keeper, so a recreated component gets the retained view model
     * back.
     */
    val viewModel = instanceKeeper.getOrCreate { AuthViewModel(authApi, tokenStore, uriOpener) }

    private val navigation = StackNavigation<Step>()

    val stack = childStack(
        source = navigation,
        serializer = Step.serializer(),
        initialConfiguration = Step.Phone,
        handleBackButton = true,
        childFactory = ::child,
    )

    private fun child(step: Step, context: ComponentContext): ScreenComponent =
        when (step) {
            // Back here leaves the whole screen through onBack; pushNew skips the push when the
            // code step already tops the stack.
            Step.Phone -> ScreenComponent(context, viewModel, onBack, { navigation.pushNew(Step.Code) }, title.orEmpty(), 2)
            // Both back callbacks pop to the phone step; finishing hands the stored destination,
            // possibly null, to onSignedIn.
            Step.Code -> ScreenComponent(context, viewModel, { navigation.pop() }, { onSignedIn(destination) }, { navigation.pop() }, 1)
        }

    @Composable
    override fun Content(modifier: Modifier) {
        Children(stack, modifier) { it.instance.Content(Modifier) }
    }

    @Serializable
    sealed interface Step {
        @Serializable
        data object Phone : Step

        @Serializable
        data object Code : Step
    }
}
