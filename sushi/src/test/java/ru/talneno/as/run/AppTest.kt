package ru.talneno.`as`.run

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.datastore.preferences.core.edit
import ru.talneno.`as`.data.repository.dataStore
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.stubs.sushiserver.SushiServer

/**
 * Runs the real program (SushiApplication from the manifest, then RootActivity) against the
 * backend stand-in, and drives it through its views as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /** One server for the whole run: MainHosts reads sushi.api.url once. */
        val server: SushiServer by lazy {
            SushiServer.start(0).also { System.setProperty("sushi.api.url", it.url()) }
        }

        @BeforeClass @JvmStatic
        fun startServer() {
            server
            // The analytics SDK refuses the code's placeholder key; any key of its form will do here.
            System.setProperty("sushi.appmetrica.key", "00000000-0000-0000-0000-000000000000")
        }
    }

    lateinit var activity: RootActivity
    lateinit var controller: org.robolectric.android.controller.ActivityController<RootActivity>

    /** Lets the main looper and the app's background calls run until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; on screen: " + activity.navController.currentDestination?.displayName + " " +
            views().filter { it is TextView && shown(it) }.map { (it as TextView).text } + " toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The views of the open dialog (bottom sheets too), else of the activity. */
    fun views(): List<View> = views(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?: activity.window.decorView)

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun shown(v: View) = v.isShown && v.width > 0

    fun text(text: String, within: View? = null) = (within?.let(::views) ?: views()).firstOrNull { it is TextView && shown(it) && it.text.toString() == text }

    fun showsText(text: String) = text(text) != null

    /** Taps what shows [text] (in [within] when given) once it takes a tap (a disabled control takes none). */
    fun click(text: String, within: View? = null) {
        fun target(): View? {
            var v: View? = text(text, within)
            while (v != null && !v.isClickable) v = v.parent as? View
            return v
        }
        waitFor("\"$text\" to show, enabled") { target()?.isEnabled == true }
        target()!!.performClick()
    }

    /**
     * Taps the bottom bar's cart, once no sheet covers the bar: a finger can't reach it under the
     * product card, which closes when its add is done.
     */
    fun openCart() {
        waitFor("the sheet over the bottom bar to close") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true }
        activity.findViewById<View>(ru.talneno.`as`.R.id.cart_page).performClick()
    }

    /** Starts the program as its launcher does, and waits for the splash to hand over. */
    fun launch(intent: android.content.Intent? = null): RootActivity {
        // A fresh install for each test: Robolectric gives each test new files, but the app's
        // DataStore lives on in the process (preferencesDataStore keeps one instance).
        kotlinx.coroutines.runBlocking {
            androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().dataStore.edit { it.clear() }
        }
        server.clearCarts()
        controller = Robolectric.buildActivity(RootActivity::class.java, intent).setup()
        activity = controller.get()
        // The phone's part: the system removes its splash screen once the app has drawn and runs
        // the app's exit listener, whose end action does this. Robolectric's splash screen
        // (RoboSplashScreen) drops the listener, so the handover is played here.
        fun field(name: String) = RootActivity::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("splashIsRemoved").setBoolean(activity, true)
        @Suppress("UNCHECKED_CAST") (field("removeSplashListener").get(activity) as () -> Unit)()
        return activity
    }

    /** The screen turned: the activity is made again from its saved state (a restored one shows no splash). */
    fun recreate() {
        activity = controller.recreate().get()
    }

    /** The first launch: the splash, the city choice, then the main tabs. */
    fun startInCity(intent: android.content.Intent? = null) {
        launch(intent)
        click("Томск")
        click("Next")
        click("Not now") // the push permission the main screen asks for on a first start
        waitFor("the bottom tabs") { views().any { it is com.google.android.material.bottomnavigation.BottomNavigationView && shown(it) } }
    }

    fun screen() = views().filter { it is TextView && shown(it) }.map { (it as TextView).text.toString() }

    /** Taps the first time the order form offers (the times follow the clock). */
    fun clickNearestTime() {
        fun times() = views().filter { it.parent is ViewGroup && (it.parent as View).id == ru.talneno.`as`.R.id.rvComingPeriods && shown(it) && it.isEnabled }
        waitFor("the order times") { times().isNotEmpty() }
        click((times().first() as TextView).text.toString())
    }
}
