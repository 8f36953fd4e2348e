/*
 * Hosts the app's Compose UI and ties it to app-wide services. In onCreate it first gives the
 * error handler this activity, a result launcher and lifecycle events. It then subscribes itself
 * to the click-action registry and the token store, builds a retained root component and renders
 * it. While the activity is started, the websocket client and MapKit follow onStart and onStop,
 * and onDestroy undoes the subscriptions. Deep links that arrive through onNewIntent are parsed
 * and then either stored for later or pushed onto the navigation stack.
 */
package ru.talneno.galvelia.android

import app.config2.ClickAction
import app.config2.ClickActionRegistry
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract
import app.errors.ErrorHandler
import app.errors.ErrorHandlerImpl
import app.deeplink.RawDeepLink
import app.deeplink.Url
import app.compose.TokenListener as ItemClickAction
import app.compose.TokenStorage as TokenPreferences
import app.storage2.TokenStore
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.LifecycleEventObserver
import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.retainedComponent
import com.yandex.mapkit.MapKitFactory
import app.ui6.Root
import app.root.BlockingError
import app.root.RootComponentImpl
import app.checkout.LambdaDispatcher
import app.root.FirstLaunchConfig
import app.root.InitReceivingMethodConfig
import app.root.Splash
import app.maps.MapKitState
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.websocket.WebSocketChannelClient
import channels.ChannelClient as CentrifugeManager

class MainActivity : ComponentActivity(), ClickAction, ItemClickAction {

    lateinit var rootComponent: RootComponentImpl
    lateinit var tokenPreferences: TokenPreferences
    lateinit var centrifugeManager: CentrifugeManager

    @OptIn(ExperimentalDecomposeApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val errorHandler: ErrorHandler by inject()
        val handler = errorHandler as ErrorHandlerImpl
        // compareAndSet with null only stores this activity when the slot is empty, so a stored
        // activity is never replaced here.
        handler.activityState.compareAndSet(null, this)

        // Регистрация получателя результата под ключом обработчика
        val launcher = activityResultRegistry.register(handler.resultKey, ResultContract()) { result ->
            handler.onResult(this, result)
        }
        // The result callback passes this activity along with the result, so the handler can act
        // on the activity that received it.
        handler.launcherState.compareAndSet(null, launcher)
        lifecycle.addObserver(LifecycleEventObserver { _, event -> handler.onLifecycleEvent(event) })

        ClickActionRegistry.listeners.add(this)
        tokenPreferences = get()
        centrifugeManager = get()
        (tokenPreferences as TokenStore).listeners.add(this)

        // retainedComponent keeps the same root component across configuration changes. The
        // factory's result is cast to RootComponentImpl, and this throws if it returns another
        // type.
        rootComponent = retainedComponent { componentContext ->
            LambdaDispatcher(3, this).invoke(componentContext) as RootComponentImpl
        }

        // With a stored access token the client connects now with true. onStart only calls
        // connect(false) if no socket exists by then.
        if ((tokenPreferences as TokenStore).getAccessToken() != null) {
            (centrifugeManager as WebSocketChannelClient).connect(true)
        }

        setContent {
            Root(rootComponent)
        }
    }

    companion object {
        const val retainedVersion = 0

        @JvmStatic
        fun parseDeepLink(intent: Intent): RawDeepLink? {
            val scheme = intent.data?.toString() ?: return null
            val parsed = try {
                // matchEntire must match the whole URI string. A mismatch, or any exception while
                // building Url from groups 2, 4, 5, 7 and 9, gives null.
                Url.PATTERN.matchEntire(scheme)?.let { match ->
                    Url(
                        match.groupValues[2],
                        match.groupValues[4],
                        match.groupValues[5],
                        match.groupValues[7],
                        match.groupValues[9],
                    )
                }
            } catch (e: Exception) {
                null
            } ?: return null

            // Only the app scheme with the deeplink.example authority is accepted. The same path
            // under any other scheme or host returns null.
            if (parsed.scheme != "app" || parsed.authority != "deeplink.example") {
                return null
            }

            // A link that has no path, such as one ending right after the authority, carries
            // nothing to route and is dropped.
            if (parsed.path.isEmpty()) return null

            @Suppress("UNCHECKED_CAST")
            return RawDeepLink(parsed, parsed.pathSegments as List<String>)
        }
    }


    override fun attachBaseContext(newBase: Context?) {
        if (newBase == null) {
            super.attachBaseContext(newBase)
            return
        }
        // A copy of the configuration is changed, not the original. Font scale is pinned to 1.0,
        // and on Android 12 and above the weight adjustment is set to 0, so the user's font size
        // and bold-text settings don't change the layout.
        val config = Configuration(newBase.getResources().getConfiguration())
        config.fontScale = 1.0f
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            config.fontWeightAdjustment = 0
        }
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val deepLink = parseDeepLink(intent)
        if (deepLink != null) {
            val current = rootComponent.childStack.value.active.configuration
            // On splash, first-launch, receiving-method and blocking-error screens the link is
            // only stored on the root component. On any other screen it is acted on at once.
            when (current) {
                // На этих экранах диплинк откладывается до перехода дальше
                Splash.INSTANCE, FirstLaunchConfig.INSTANCE,
                InitReceivingMethodConfig.INSTANCE, is BlockingError -> {
                    rootComponent.deeplink = deepLink
                }
                else -> {
                    val orderStatusConfig = RootComponentImpl.toOrderStatusConfig(deepLink)
                    // A link that toOrderStatusConfig can't map to an order-status screen is
                    // ignored. Otherwise that screen is pushed on top of the current stack.
                    if (orderStatusConfig != null) {
                        rootComponent.navigation
                            .navigate({ stack -> stack + orderStatusConfig }) { _, _ -> }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val manager = centrifugeManager as WebSocketChannelClient
        // A socket is created through connect(false) only if none exists, then (re)connected on
        // every start.
        if (manager.socket == null) {
            manager.connect(false)
        }
        manager.socket?.connect()

        // The same initialized-and-enabled check is used in onStop, so MapKit's start and stop
        // calls stay paired.
        if (MapKitState.isInitialized && MapKitState.isEnabled) {
            MapKitFactory.getInstance().onStart()
        }

    }

    override fun onStop() {
        super.onStop()

        (centrifugeManager as WebSocketChannelClient).socket?.disconnect()
        if (MapKitState.isInitialized && MapKitState.isEnabled) {
            MapKitFactory.getInstance().onStop()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed on every destroy, including rotation, so no registry keeps a
        // reference to a dead activity.
        ClickActionRegistry.listeners.remove(this)
        (tokenPreferences as TokenStore).listeners.remove(this)
        // The socket is closed and the client's scope cancelled only when the activity is really
        // finishing, not when it is recreated for a configuration change.
        if (isFinishing && !isChangingConfigurations) {
            val manager = centrifugeManager as WebSocketChannelClient
            try {
                manager.socket?.close(5000L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            manager.scope.cancel()
        }
    }
}
