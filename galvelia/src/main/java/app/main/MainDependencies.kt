package app.main

import app.cart.CartStore
import app.compose.CommonDeps
import app.config4.ConfigRefresher
import app.errors.ErrorHandler
import app.location.LocationStore
import app.menu.MenuStore
import app.notifications.api.SettingsHolder
import app.preferences.PreferenceStore
import app.profile.ProfileStore
import app.promo.PromoStore
import app.storage.SettingsStore
import app.user.UserStore
import loyalty.NotificationHelper
import app.compose.TokenStorage
import org.koin.core.context.GlobalContext

/**
 * The main screens' dependencies (ServiceFactories' default variant, InfoModule's singleton); Koin gives them to
 * app.root.AppDependencies and the root component (which takes them as StartupDeps). main.MainDependencies names it too.
 */
class MainDependencies(val commonDeps: CommonDeps, val settingsStore: SettingsStore, val userStore: UserStore, val cartStore: CartStore, val locationStore: LocationStore, val menuStore: MenuStore, val promoStore: PromoStore, val configRefresher: ConfigRefresher, val profileStore: ProfileStore, val dispatcherProvider: ErrorHandler, val notificationHelper: NotificationHelper, val preferenceStore: PreferenceStore, val settingsHolder: SettingsHolder) {

    /**
     * The start's first load (appStartCoroutine, through the Splash's MainComponent): the app's init,
     * application/init applied as the remote config; with it, whether a user is signed in (an access
     * token is stored). A failed init fails the start.
     */
    suspend fun loadStartup(tokens: TokenStorage = GlobalContext.get().get()): Result<Startup> =
        configRefresher.refresh().map { Startup(tokens.getAccessToken() != null) }

    /** What the start's first load gives: [isAuthenticated] = a user is signed in. */
    class Startup(val isAuthenticated: Boolean)
}
