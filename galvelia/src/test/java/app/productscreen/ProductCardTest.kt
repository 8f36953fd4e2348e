package app.productscreen

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.cart.CartStore
import app.cart.ServiceHolder
import app.checkout2.CoreServiceConfig
import app.checkout2.ProfileAttribute
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.errors.ErrorHandler
import app.model.menu.CardType
import app.network.ApiProvider
import app.network.TokenRefresher
import app.productscreen.callbacks.ProductActionHandler
import card.CardDepsF
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import product.ProductSource
import ru.talneno.stubs.galvelia.GalveliaServer

/** The product card: it loads its product, a modifier is added, and the product goes to the cart with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductCardTest {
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
    fun addsTheProductWithTheChosenModifier() {
        val store = ClientStore().apply { token = server.baseUrl() }
        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val cache = ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store)
        val errors = object : ErrorHandler { override fun report(error: Any?) = Unit }
        val analytics = object : CoreServiceConfig {
            override fun report(event: AnalyticsEvent) = Unit
            override fun reportUserProfile(attributes: List<ProfileAttribute>) = Unit
        }
        val cart = CartStore(MainScope(), ServiceHolder(cache), errors, analytics)
        val context = DefaultComponentContext(LifecycleRegistry())
        var dismissed = false
        ProductModifiersComponent(
            context, "pr-201", CardType.Simple, true, Dispatchers.Main, { _, _ -> },
            object : ProductActionHandler { override fun onDismiss() { dismissed = true } }, { _, _ -> },
            ProductDetailDeps(ProductSource(cache), cart, errors, CardDepsF(cart), analytics),
        )
        val card = context.instanceKeeper.getOrCreate<ProductScreenViewModel> { error("the card keeps its view model") }

        waitFor { card.uiState.value.product != null }
        val extras = card.uiState.value.product!!.modifierGroups.single()
        card.onCommonModifierChanged(extras, extras.modifiers.filter { it.uuid == "m-cheese" })
        card.onAddToCartClick()
        waitFor { dismissed && card.uiState.value.inCart }

        val line = cart.state.value!!.items.single()
        assertEquals("pr-201", line.productUuid)
        assertEquals(listOf("m-cheese"), line.modifiers!!.map { it.uuid })
        assertEquals(350f + 70f, cart.state.value!!.cart!!.total)
        assertTrue(card.uiState.value.nutrition!!.weight > 0)
    }
}
