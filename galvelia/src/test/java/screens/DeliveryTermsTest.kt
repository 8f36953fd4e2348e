package screens

import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.Backend

/** The cart widget's delivery terms: they show the cart's delivery time and address, and OK closes them. */
class DeliveryTermsTest : Backend() {
    @Test
    fun showsTheCartsTermsAndCloses() {
        runBlocking {
            addToCart(1)
            pickUpAtP11()
            // The home loads the cart the widget shows.
            cart.syncCart().getOrThrow()
        }
        var closed = false
        val terms = DeliveryTermsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), { closed = true }, cart)
        val activity = show { terms.Content(Modifier) }
        // Two levels down from the content frame sits the Compose view, cast to ViewRootForTest to
        // reach its semantics owner.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Parent before children, depth first, so later list entries lie deeper or further down
        // the screen.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun nodes() = all(root.semanticsOwner.unmergedRootSemanticsNode)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // The pickup point p-11 (galvelia-data.json): its address and preparation time.
        waitFor { texts().contains("ул. Центральная, 1") }
        assertTrue(texts().contains("20 мин"))
        // The last clickable node in that order is taken as OK; its action is invoked directly
        // rather than through a touch.
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(closed)
    }
}
