package testing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.root.ActionInvoker
import app.root.RootComponentImpl
import java.time.Duration
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.talneno.galvelia.android.MainActivity
import ru.talneno.stubs.galvelia.GalveliaServer

/**
 * What the job tests share: the program started as it joins itself (App from the manifest, then
 * MainActivity) against the stand-in backend, its root, waiting on the main looper, and what the
 * screen shows. An error nobody caught fails the test (AppMetrica's handler would swallow it).
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobStart {
    companion object {
        lateinit var server: GalveliaServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = GalveliaServer.start(0)
            System.setProperty("galvelia.backend.url", server.baseUrl())
            System.setProperty("galvelia.appmetrica.key", "00000000-0000-0000-0000-000000000000")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val uncaught = mutableListOf<Throwable>()
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    protected lateinit var started: ActivityController<MainActivity>
    protected val activity: MainActivity get() = started.get()
    protected val root: RootComponentImpl get() = activity.rootComponent

    @Before
    fun launch() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        val record = Thread.UncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        Thread.setDefaultUncaughtExceptionHandler(record)
        Thread.currentThread().uncaughtExceptionHandler = record
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "ru.talneno.galvelia.resources.AndroidContextProvider")
        started = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        settle()
    }

    @After
    fun finish() {
        started.pause().stop().destroy()
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        checkUncaught()
    }

    private fun checkUncaught() = synchronized(uncaught) { uncaught.firstOrNull()?.let { throw AssertionError("uncaught", it) } }

    /** Runs the main looper (its clock moving with the real one) until done holds. */
    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            checkUncaught()
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        checkUncaught()
    }

    /** Lets what is due run and the screen draw again. */
    protected fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5) }

    /** The screen on top of the root's stack, once it is of the type asked for. */
    protected inline fun <reified T> screen(): T {
        waitFor { root.childStack.value.active.instance is T }
        return root.childStack.value.active.instance as T
    }

    /** The root's action of that kind, as the screens' buttons call it. */
    protected fun act(kind: Int) {
        ActionInvoker(root, kind).invoke()
        settle()
    }

    /** From the start to the home (the start-up's way there). */
    protected fun home(): app.home.HomeComponentImpl {
        screen<app.startup.MainComponent>()
        act(1)
        return screen()
    }

    /** Every text the screen shows now. */
    protected fun texts(): List<String> {
        settle()
        val found = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { found += it.text }
            node.children.forEach(::walk)
        }
        fun views(view: View) {
            if (view is RootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(activity.window.decorView)
        return found
    }
}
