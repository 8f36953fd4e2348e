package app.startup

import address.api.CafeRepository
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.coroutines.componentScope
import app.cart.CartStore
import app.errors.ErrorHandler
import app.main.MainDependencies
import app.model.serializers.Previous
import app.root.ActionInvoker
import app.root.BlockingError
import app.root.RootComponentImpl
import app.storage2.AppPreferences
import app.storage2.TokenStore
import app.unleash.UnleashManager
import app.websocket.WebSocketChannelClient
import channels.ChannelClient
import colors.ColorDefaults
import colors.ColorSet
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.replaceAll
import component.RenderableComponent
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The root stack's first screen (Splash config): shown while the start-up (appStartCoroutine)
 * decides where the app opens; it runs once the screen is made (again after a blocking error's
 * retry, which makes a new Splash).
 */
class MainComponent(
    componentContext: ComponentContext,
    val root: RootComponentImpl,
) : ComponentContext by componentContext, RenderableComponent {

    private val koin = GlobalContext.get()

    /** The root's start-up dependencies: the init (loadStartup) and the cart. */
    val startupDeps: MainDependencies = root.startupDeps

    /** The address layer: the address or cafe chosen last. */
    val addressDeps: CafeRepository = koin.get()

    val logger: ErrorHandler = root.dispatcher

    /** The cart: loaded again (AppHelpers.launchRequest) once an address is known. */
    val requestState = startupDeps.cartStore

    /** Without an address, the cart is synced before the start goes on. */
    val syncDeps = startupDeps.cartStore

    val unleash: UnleashManager = koin.get()

    val socket = koin.get<ChannelClient>() as WebSocketChannelClient

    // The root's own field isn't set yet while its stack makes this first screen.
    val tokenStore: TokenStore = koin.get()

    /** Completed once the start has run its steps, before it decides where to go. */
    val initResult: CompletableJob = Job()

    /** The app's preferences (is_first_launch, should_show_last_address). */
    val prefsHolder: AppPreferences = koin.get()

    /**
     * A guest's start (no user signed in): nothing in the app has a further step for it, so the
     * start goes on to the address.
     */
    fun resolveStartup(): Result<Unit> = Result.success(Unit)

    // Where the start goes: the root's actions (ActionInvoker kinds), or the blocking error with
    // the error's message, whose retry makes a new Splash.
    fun onFailure(error: Previous?) = root.navigation.replaceAll(BlockingError(error?.message))

    fun onAuthenticated() = ActionInvoker(root, 2).invoke()

    fun onFirstLaunch() = ActionInvoker(root, 19).invoke()

    fun onNoAddress() = ActionInvoker(root, 11).invoke()

    fun onLastAddress() = ActionInvoker(root, 1).invoke()

    init {
        componentScope().launch { appStartCoroutine(this@MainComponent) }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        Box(modifier.background(Color((ColorDefaults.lightLocal.current as ColorSet).baseColors().white.toULong())))
    }
}

/** Completes the start's done signal (the start calls it h0). */
internal fun CompletableJob.h0() = complete()

/** The cart's sync, as the start calls it. */
internal suspend fun CartStore.sync() = syncCart()
