package main

import app.cart.CartStore
import app.compose.CommonDeps
import app.config4.ConfigRefresher
import app.errors.ErrorHandler
import app.location.LocationStore
import app.main.MainDependencies
import app.menu.MenuStore
import app.notifications.api.SettingsHolder
import app.preferences.PreferenceStore
import app.profile.ProfileStore
import app.promo.PromoStore
import app.storage.SettingsStore
import app.user.UserStore
import loyalty.NotificationHelper

/**
 * The main screens' dependencies (ServiceFactories' default variant); the root takes them as app.main.MainDependencies.
 */
class MainDependencies(val commonDeps: CommonDeps, val settingsStore: SettingsStore, val userStore: UserStore, val cartStore: CartStore, val locationStore: LocationStore, val menuStore: MenuStore, val promoStore: PromoStore, val configRefresher: ConfigRefresher, val profileStore: ProfileStore, val dispatcherProvider: ErrorHandler, val notificationHelper: NotificationHelper, val preferenceStore: PreferenceStore, val settingsHolder: SettingsHolder) : MainDependencies
