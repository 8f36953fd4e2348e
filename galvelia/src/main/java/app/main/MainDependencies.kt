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

/**
 * The main screens' dependencies (ServiceFactories' default variant, InfoModule's singleton); Koin gives them to
 * app.root.AppDependencies and the root component (which takes them as StartupDeps). main.MainDependencies names it too.
 */
class MainDependencies(val commonDeps: CommonDeps, val settingsStore: SettingsStore, val userStore: UserStore, val cartStore: CartStore, val locationStore: LocationStore, val menuStore: MenuStore, val promoStore: PromoStore, val configRefresher: ConfigRefresher, val profileStore: ProfileStore, val dispatcherProvider: ErrorHandler, val notificationHelper: NotificationHelper, val preferenceStore: PreferenceStore, val settingsHolder: SettingsHolder)
