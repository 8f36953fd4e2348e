package testing

import address.api.CafeRepository
import android.content.Intent
import app.address.model.ItemEvent
import app.home.HomeComponentImpl
import android.os.Looper
import app.root.RootComponentImpl
import app.storage2.AppPreferences
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.talneno.galvelia.android.MainActivity
import ru.talneno.stubs.galvelia.GalveliaServer

/**
 * The program as it starts: the App the manifest names (with Koin and AppMetrica) against the
 * stand-in backend (one per test class), MainActivity launched, its root component, waiting on
 * the main looper; an error thrown meanwhile on any thread fails the wait.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppStart {
    companion object {
        @JvmStatic
        protected lateinit var server: GalveliaServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = GalveliaServer.start(0)
            // App reads both when it starts, before the test's own code runs.
            System.setProperty("galvelia.backend.url", server.baseUrl())
            System.setProperty("galvelia.appmetrica.key", "00000000-0000-0000-0000-000000000000")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val uncaught = mutableListOf<Throwable>()

    @Before
    fun catchErrors() {
        // AppMetrica's crash reporting (installed by App) would swallow them.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
    }

    // Each test's App starts Koin anew.
    @After
    fun stopApp() {
        stopKoin()
    }

    protected lateinit var activity: MainActivity

    private lateinit var controller: ActivityController<MainActivity>

    protected val root: RootComponentImpl
        get() = activity.rootComponent

    /** The active screen of the root stack. */
    protected val screen: Any
        get() = root.childStack.value.active.instance

    /** Launches MainActivity as the launcher does. */
    protected fun launch(): MainActivity {
        // Robolectric does not create the manifest's provider that gives Compose resources their context.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "ru.talneno.galvelia.resources.AndroidContextProvider")
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        activity = controller.get()
        return activity
    }

    /** The program closed (its activity destroyed, as the back from the home does) and launched again to its home; the app's storage and the backend stay. */
    protected fun restart(): MainActivity {
        controller.pause().stop().destroy()
        launch()
        waitFor { screen is HomeComponentImpl }
        return activity
    }

    /** A later start (the first launch over) with the cafe p-11 chosen for pickup: the start opens Home. */
    protected fun launchHome(): MainActivity {
        val koin = GlobalContext.get()
        koin.get<AppPreferences>().prefs.putBoolean("is_first_launch", false)
        runBlocking { koin.get<CafeRepository>().updateOrder(ItemEvent.PICKUP, "p-11").getOrThrow() }
        launch()
        waitFor { screen is HomeComponentImpl }
        return activity
    }

    /** Runs the main looper (its clock a step on each turn) until done, for at most 10 s. */
    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            synchronized(uncaught) { uncaught.firstOrNull()?.let { throw AssertionError("uncaught error", it) } }
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
