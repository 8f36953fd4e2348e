package testing

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import app.auth.api.AuthApi
import app.root.ActionInvoker
import app.storage2.TokenStore
import auth.data.models.CodeRequestBody
import auth.data.models.ConfirmCodeRequestBody
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import java.time.Duration
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * What the job tests share besides the start: the program launched, the root's actions as the
 * screens' buttons call them, and what the screen shows. Drawn the plain way (Robolectric's
 * native graphics has no Linux Arm build).
 */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
abstract class JobStart : AppStart() {
    /** A later start with a cafe chosen (AppStart.launchHome): the start-up opens the home; a first start overrides it. */
    @Before
    open fun start() {
        launchHome()
        settle()
    }

    /**
     * Lets what is due run and lays the screen out again, as each drawn frame does (Robolectric
     * draws none: Compose, which lays out while drawing, would compose no new lazy list items).
     */
    protected fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        composeRoots().forEach { it.measureAndLayoutForTest() }
        Thread.sleep(5)
    }

    private fun composeRoots(): List<RootForTest> {
        val found = mutableListOf<RootForTest>()
        fun views(view: View) {
            if (view is RootForTest) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        // The windows over the activity (a slot's sheet or dialog) first, then the activity's.
        android.view.WindowManagerGlobal.getInstance().windowViews.reversed().forEach(::views)
        return found
    }

    /** The screen on top of the root's stack, once it is of the type asked for. */
    protected inline fun <reified T> screen(): T = screenOf(T::class.java)

    @PublishedApi
    internal fun <T> screenOf(type: Class<T>): T {
        waitFor { type.isInstance(screen) }
        return type.cast(screen)
    }

    /** The root's action of that kind, as the screens' buttons call it. */
    protected fun act(kind: Int) {
        ActionInvoker(root, kind).invoke()
        settle()
    }

    /** The home the start opened. */
    protected fun home(): app.home.HomeComponentImpl = screen()

    /** Signs in with the code the backend sends, the tokens kept where the app keeps them. */
    protected fun signIn() = runBlocking {
        val auth = AuthApi(GlobalContext.get().get())
        auth.requestCode(CodeRequestBody("+79001234567", "captcha"))
        val session = auth.confirmCode(ConfirmCodeRequestBody("+79001234567", server.lastSmsCode()))
        GlobalContext.get().get<TokenStore>().apply {
            setAccessToken(session.accessToken)
            setRefreshToken(session.refreshToken)
        }
    }

    /** Waits until the screen shows all these texts. */
    protected fun shows(vararg wanted: String) {
        var seen = emptyList<String>()
        try {
            waitFor { seen = texts(); seen.containsAll(wanted.toList()) }
        } catch (e: IllegalStateException) {
            throw AssertionError("the screen shows $seen, not all of ${wanted.toList()}")
        }
    }

    /** Taps the first thing (in the screen's order: a slot's dialog comes before its screen) showing this text (or an icon described by it), as a finger would, once it takes a tap (a disabled control takes none). */
    protected fun tap(text: String) {
        var node: SemanticsNode? = null
        fun target(): SemanticsNode? {
            settle()
            val found = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) {
                if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
                ) found += node
                node.children.forEach(::walk)
            }
            composeRoots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            var node = found.firstOrNull() ?: return null
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: return null
            return node
        }
        try {
            waitFor { node = target(); node?.config?.contains(SemanticsProperties.Disabled) == false }
        } catch (e: IllegalStateException) {
            throw AssertionError(if (node == null) "nothing clickable shows $text: ${texts()}" else "$text is disabled")
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Touches the first thing showing this text where it stands on the screen, as a finger would:
     * a press and a release there, for what answers the pointer itself rather than a click.
     */
    protected fun touch(text: String) {
        settle()
        for (root in composeRoots()) {
            fun find(node: SemanticsNode): SemanticsNode? =
                node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
                    ?: node.children.firstNotNullOfOrNull(::find)
            val node = find(root.semanticsOwner.unmergedRootSemanticsNode) ?: continue
            val at = node.boundsInRoot.center
            val now = android.os.SystemClock.uptimeMillis()
            for ((action, time) in listOf(MotionEvent.ACTION_DOWN to now, MotionEvent.ACTION_UP to now + 50)) {
                (root as View).dispatchTouchEvent(MotionEvent.obtain(now, time, action, at.x, at.y, 0))
            }
            settle()
            return
        }
        throw AssertionError("nothing shows $text: ${texts()}")
    }

    /** Types this text into the screen's first text field (replacing what it held), as the keyboard would. */
    protected fun type(text: String) {
        settle()
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.contains(SemanticsActions.SetText) } ?: node.children.firstNotNullOfOrNull(::find)
        val field = composeRoots().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: throw AssertionError("no text field: ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Taps the control beside this text (the switch or radio button at the end of its row), as a finger taps an option's control. */
    protected fun tapBeside(text: String) {
        settle()
        val labels = mutableListOf<SemanticsNode>()
        val controls = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) labels += node
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) controls += node
            node.children.forEach(::walk)
        }
        for (root in composeRoots()) {
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
            if (labels.isNotEmpty()) break
            controls.clear()
        }
        // Where each lies in the root, unclipped (a row scrolled out of view has no visible bounds).
        fun SemanticsNode.area() = androidx.compose.ui.geometry.Rect(positionInRoot, size.toSize())
        val label = labels.firstOrNull()?.area() ?: throw AssertionError("nothing shows $text: ${texts()}")
        val node = controls.map { it to it.area() }.filter { (_, it) -> it.left >= label.right && it.top < label.bottom && it.bottom > label.top }
            .minByOrNull { (_, it) -> it.left }?.first ?: throw AssertionError("no control beside $text")
        if (node.config.contains(SemanticsProperties.Disabled)) throw AssertionError("the control beside $text is disabled")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Swipes the screen's sideways lists (a row of chips) along, to their end and back, until this text shows, as a finger would. */
    protected fun swipeTo(text: String) {
        for (direction in listOf(1f, -1f)) repeat(30) {
            if (text in texts()) return
            val rows = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) {
                if (node.config.contains(SemanticsProperties.HorizontalScrollAxisRange) && node.config.contains(SemanticsActions.ScrollBy)) rows += node
                node.children.forEach(::walk)
            }
            composeRoots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            rows.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(direction * it.size.width / 2f, 0f) }
        }
        throw AssertionError("no row shows $text: ${texts()}")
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
        composeRoots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return found
    }
}
