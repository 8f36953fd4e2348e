package start

import address.api.CafeRepository
import app.address.model.ItemEvent
import app.home.HomeComponentImpl
import app.storage2.AppPreferences
import firstlaunch.FirstLaunchComponent
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.koin.core.context.GlobalContext
import testing.AppStart

/** Where the start (the Splash's appStartCoroutine) opens the app. */
class StartTest : AppStart() {

    @Test
    fun firstStartShowsFirstLaunch() {
        launch()
        waitFor { screen is FirstLaunchComponent }
    }

    @Test
    fun laterStartWithAnAddressGoesHome() {
        val koin = GlobalContext.get()
        koin.get<AppPreferences>().prefs.putBoolean("is_first_launch", false)
        runBlocking { koin.get<CafeRepository>().updateOrder(ItemEvent.PICKUP, "p-11").getOrThrow() }
        launch()
        waitFor { screen is HomeComponentImpl }
    }
}
