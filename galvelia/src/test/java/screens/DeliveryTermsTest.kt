package screens

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import address.picker.model2.SetPointRequestBody
import app.analytics.AnalyticsEvent
import app.cart.AddToCartTask
import app.cart.CartStore
import app.cart.ServiceHolder
import app.checkout2.CoreServiceConfig
import app.checkout2.ProfileAttribute
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.errors.ErrorHandler
import app.network.ApiProvider
import app.network.TokenRefresher
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** The cart widget's delivery terms: they show the cart's delivery time and address, and OK closes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryTermsTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun showsTheCartsTermsAndCloses() {
        val clients = ClientStore().apply { token = server.baseUrl() }
        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val cache = ClientCache(TokenRefresher(deps, clients), ApiProvider(deps), clients)
        val analytics = object : CoreServiceConfig {
            override fun report(event: AnalyticsEvent) = Unit
            override fun reportUserProfile(attributes: List<ProfileAttribute>) = Unit
        }
        val cart = CartStore(MainScope(), ServiceHolder(cache), object : ErrorHandler { override fun report(error: Any?) = Unit }, analytics)
        runBlocking {
            AddToCartTask("pr-203", 1, arrayListOf(), ServiceHolder(cache)).invokeSuspend()
            cache.getClient().post("address/set-point") { setBody(SetPointRequestBody("pickup", "p-11")) }
            // The home loads the cart the widget shows.
            cart.syncCart().getOrThrow()
        }
        var closed = false
        val terms = DeliveryTermsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), { closed = true }, cart)
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "ru.talneno.galvelia.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { terms.Content(Modifier) }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun nodes() = all(root.semanticsOwner.unmergedRootSemanticsNode)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // The pickup point p-11 (galvelia-data.json): its address and preparation time.
        waitFor { texts().contains("ул. Центральная, 1") }
        assertTrue(texts().contains("20 мин"))
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(closed)
    }
}
