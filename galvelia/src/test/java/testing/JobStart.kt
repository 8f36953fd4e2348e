package testing

import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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

    /** Taps the first thing (in the screen's order: a slot's dialog comes before its screen) showing this text, as a finger would, once it takes a tap (a disabled control takes none). */
    protected fun tap(text: String) = tapOnce(text) { nodeShowing(text) }

    /** Taps the control showing [text] that goes with [anchor] (the nearest around it: a product's own button), as a finger would, once it takes a tap. */
    protected fun tapNear(anchor: String, text: String) = tapOnce("$text with $anchor") {
        var around = nodeShowing(anchor)
        while (around != null && find(around, text) == null) around = around.parent
        around?.let { find(it, text) }
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    /** The first thing on the screen (in the screen's order) showing this text. */
    private fun nodeShowing(text: String): SemanticsNode? =
        composeRoots().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }

    /** Everything on the screen, in the screen's order (a slot's dialog before its screen). */
    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return composeRoots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Waits until what [showing] finds sits in a control that takes a tap, then taps it. */
    private fun tapOnce(what: String, showing: () -> SemanticsNode?) {
        var node: SemanticsNode? = null
        fun target(): SemanticsNode? {
            settle()
            var node = showing() ?: return null
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: return null
            return node
        }
        try {
            waitFor { node = target(); node?.config?.contains(SemanticsProperties.Disabled) == false }
        } catch (e: IllegalStateException) {
            throw AssertionError(if (node == null) "nothing clickable shows $what: ${texts()}" else "$what is disabled")
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Touches the first thing showing this text where it stands on the screen, as a finger would:
     * a press and a release there, for what answers the pointer itself rather than a click.
     */
    protected fun touch(text: String) {
        var found: Pair<Offset, View>? = null
        try {
            waitFor {
                settle()
                found = composeRoots().firstNotNullOfOrNull { root ->
                    find(root.semanticsOwner.unmergedRootSemanticsNode, text)?.let { it.boundsInRoot.center to root as View }
                }
                found != null
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("nothing shows $text: ${texts()}")
        }
        val (at, root) = found!!
        touch(listOf(at, at), root)
    }

    /**
     * Types this text into the screen's first text field (or the one at [field] in the screen's
     * order), replacing what it held, as the keyboard would.
     */
    protected fun type(text: String, field: Int = 0) {
        settle()
        val found = nodes().filter { it.config.contains(SemanticsActions.SetText) }.getOrNull(field)
            ?: throw AssertionError("no text field $field: ${texts()}")
        found.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Taps, as a finger would, the mark without a text of its own at the end of text field [field] (its clear mark). */
    protected fun tapFieldMark(field: Int = 0) = tapOnce("the mark of text field $field") {
        val nodes = nodes()
        nodes.filter { it.config.contains(SemanticsActions.SetText) }.getOrNull(field)?.boundsInRoot?.let { box ->
            nodes.firstOrNull {
                it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsActions.SetText) &&
                    !it.config.contains(SemanticsProperties.Text) && it.boundsInRoot.center.y in box.top..box.bottom &&
                    it.boundsInRoot.center.x > box.center.x
            }
        }
    }

    /**
     * Taps, as a finger would, the control without a text of its own that stands on the same row
     * right of the thing showing this text (a top bar's action icon, by the bar's title).
     */
    protected fun tapRightOf(text: String) = tapOnce("the control right of $text") {
        val nodes = nodes()
        nodeShowing(text)?.boundsInRoot?.let { row ->
            nodes.filter {
                it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Text) &&
                    it.boundsInRoot.left >= row.right && it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top
            }.minByOrNull { it.boundsInRoot.left }
        }
    }

    /** Taps, as a finger would, the first thing described so (an icon by its content description), once it takes a tap. */
    protected fun tapDescribed(description: String) = tapOnce(description) {
        fun described(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) node
            else node.children.firstNotNullOfOrNull(::described)
        composeRoots().firstNotNullOfOrNull { described(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Where the thing with this test tag stands, in the window's pixels. */
    protected fun boundsOfTag(tag: String): androidx.compose.ui.geometry.Rect {
        settle()
        return nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.boundsInWindow
            ?: throw AssertionError("nothing is tagged $tag")
    }

    /**
     * A finger put on [view] (the screen's by default) at the path's first point, moved through the
     * others and lifted at the last (points in the view's pixels).
     */
    protected fun touch(path: List<Offset>, view: View = composeRoots().first() as View) {
        settle()
        val down = SystemClock.uptimeMillis()
        path.forEachIndexed { i, at ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                path.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val pointer = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_FINGER }
            val coords = MotionEvent.PointerCoords().apply { x = at.x; y = at.y; pressure = 1f; size = 1f }
            val event = MotionEvent.obtain(down, down + 10L * i, action, 1, arrayOf(pointer), arrayOf(coords), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    /** A finger's tap at this point. */
    protected fun touch(at: Offset) = touch(listOf(at, at))

    /** The point at these fractions of the screen's width and height. */
    protected fun onScreen(x: Float, y: Float): Offset {
        val view = composeRoots().first() as View
        return Offset(x * view.width, y * view.height)
    }

    /** Where the first thing showing this text stands on the screen. */
    protected fun boundsOf(text: String): Rect {
        settle()
        return nodeShowing(text)?.boundsInRoot
            ?: throw AssertionError("nothing shows $text: ${texts()}")
    }

    /** Swipes the screen's sideways lists (a row of chips) along, to their end and back, until this text shows, as a finger would. */
    protected fun swipeTo(text: String) {
        swipeUntil(text) { it == text }
    }

    /** Swipes as swipeTo does until a text that matches shows; returns the first such text. */
    protected fun swipeUntil(what: String, match: (String) -> Boolean): String {
        for (direction in listOf(1f, -1f)) repeat(30) {
            texts().firstOrNull(match)?.let { return it }
            val rows = nodes().filter { it.config.contains(SemanticsProperties.HorizontalScrollAxisRange) && it.config.contains(SemanticsActions.ScrollBy) }
            rows.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(direction * it.size.width / 2f, 0f) }
        }
        throw AssertionError("no row shows $what: ${texts()}")
    }

    /** Every text the screen shows now. */
    protected fun texts(): List<String> {
        settle()
        return nodes().flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
    }

    /** Swipes the screen's lists up, a little at a time, until something shows a text that starts with this one. */
    protected fun scrollTo(text: String) {
        repeat(60) {
            if (texts().any { it.startsWith(text) }) return
            nodes().filter { it.config.contains(SemanticsActions.ScrollBy) }.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 200f) }
        }
        throw AssertionError("no list shows $text: ${texts()}")
    }
}
