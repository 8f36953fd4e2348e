package ru.talneno.`as`.presentation

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talneno.`as`.R
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.stubs.sushiserver.SushiServer

/** The program as its user starts it, against the backend stand-in: splash, choose a city, the main tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private lateinit var server: SushiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = SushiServer.start(0)
            System.setProperty("sushi.api.url", server.url())
            System.setProperty("sushi.appmetrica.key", "00000000-0000-0000-0000-000000000000")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    var dbg: () -> String = { "" }

    /** Runs the main looper until [done] holds, while the app's requests go to the server. */
    private fun waitUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the screen did not come " + dbg())
    }

    @Test
    fun splashLeadsToTheCityChoiceAndACityToTheMainTabs() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        dbg = { "" + activity.viewModel.viewStates.value + " | " + org.robolectric.shadows.ShadowLog.getLogs().takeLast(15).joinToString("\n") { it.tag + ": " + it.msg + " " + it.throwable } }
") { it.tag + ": " + it.msg + " " + it.throwable } }
        val host = activity.supportFragmentManager.findFragmentById(R.id.appNavHostFragment) as NavHostFragment
        val destination = { host.navController.currentDestination?.id }

        // The system splash screen ends with its exit animation, which Robolectric doesn't play:
        // do what the activity does at its end.
        val exit = RootActivity::class.java.getDeclaredField("removeSplashListener").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (exit.get(activity) as () -> Unit)()

        waitUntil { destination() == R.id.citiesFragment }
        val cities = activity.findViewById<RecyclerView>(R.id.rvCities)
        waitUntil { (cities.adapter?.itemCount ?: 0) > 0 }
        cities.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        cities.layout(0, 0, 1080, 2000)
        cities.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RadioButton>(R.id.rbtnCity).performClick()
        waitUntil { activity.findViewById<View>(R.id.btnNext).isEnabled }
        assertTrue(activity.findViewById<View>(R.id.btnNext).performClick())

        waitUntil { destination() != R.id.citiesFragment }
        assertEquals(R.id.main_nav_graph, host.navController.currentDestination?.parent?.id)
    }
}
