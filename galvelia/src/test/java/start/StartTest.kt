package start

import firstlaunch.FirstLaunchComponent
import org.junit.Test
import testing.AppStart

/** Where the start (the Splash's appStartCoroutine) opens the app. */
class StartTest : AppStart() {

    @Test
    fun firstStartShowsFirstLaunch() {
        launch()
        waitFor { screen is FirstLaunchComponent }
    }

    // The first launch over and an address known to the backend (AppStart.launchHome).
    @Test
    fun laterStartWithAnAddressGoesHome() {
        launchHome()
    }
}
