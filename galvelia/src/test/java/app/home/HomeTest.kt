package app.home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.cart.CartStore
import app.cart.ServiceHolder
import app.catalog.ProductRow
import app.catalog2.CategoryRepository
import app.checkout2.CoreServiceConfig
import app.checkout2.ProfileAttribute
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.components.AnalyticsTracker
import app.deeplink.UriOpener
import app.errors.ErrorHandler
import app.menu.remote.MenuRemoteSource
import app.model.menu.Product
import app.network.ApiProvider
import app.network.TokenRefresher
import cart.widget.CartWidgetStore
import clock.Clock
import data.DataSource
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** The home: the menu's tabs come from the backend, a product added there is counted on the menu, in the cart widget and in the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTest {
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
    fun showsTheMenuAndAddsToTheCart() {
        val store = ClientStore().apply { token = server.baseUrl() }
        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val cache = ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store)
        val errors = object : ErrorHandler { override fun report(error: Any?) = Unit }
        val analytics = object : CoreServiceConfig {
            override fun report(event: AnalyticsEvent) = Unit
            override fun reportUserProfile(attributes: List<ProfileAttribute>) = Unit
        }
        val cart = CartStore(MainScope(), ServiceHolder(cache), errors, analytics)
        val home = SessionViewModel(
            object : DataSource {}, CategoryRepository(MenuRemoteSource(cache)), cart,
            object : Clock { override val updates = emptyFlow<Any?>() }, errors, AnalyticsTracker(),
            object : UriOpener() { override fun open(uri: String?) = null }, {}, {},
        )
        val widget = CartWidgetStore(cart)
        waitFor { home.state.value.categoryTabs.isNotEmpty() && !home.state.value.isLoading }
        // The backend's top categories (galvelia-data.json), drinks with their two subcategories.
        assertEquals(listOf("Пицца", "Бургеры", "Напитки"), home.state.value.categoryTabs.map { it.category.name })
        assertEquals(listOf("Холодные", "Горячие"), home.state.value.categoryTabs[2].subcategories.map { it.name })

        fun shown() = home.state.value.menuItems.filterIsInstance<ProductRow>().flatMap { it.products }.filterIsInstance<Product>()
        val product = shown().first { !it.hasModifiers }
        home.onAddToCartClick(product)
        waitFor { shown().first { it.uuid == product.uuid }.quantity == 1 }
        home.onQuantityChange(product, 3)
        waitFor { shown().first { it.uuid == product.uuid }.quantity == 3 }
        waitFor { widget.uiState.value.productsCount == 3 }
        assertEquals(product.price * 3, widget.uiState.value.totalCost)
        assertEquals(true, widget.uiState.value.delivery?.deliveryTime?.isNotEmpty())
        assertEquals(3, cart.state.value!!.items.single().quantity)
    }
}
