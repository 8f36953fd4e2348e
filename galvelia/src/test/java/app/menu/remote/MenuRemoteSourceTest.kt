package app.menu.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.network.ApiProvider
import app.network.TokenRefresher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talneno.stubs.galvelia.GalveliaServer

/** The menu as the home screen loads it: categories, then the products of a category, from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuRemoteSourceTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun loadsCategoriesThenTheProductsOfOne() = runBlocking {
        val deps = CommonDeps(ApplicationProvider.getApplicationContext())
        val store = ClientStore().apply { token = server.baseUrl() }
        val menu = MenuRemoteSource(ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store))

        val categories = menu.loadCategories(null)
        assertTrue(categories.isNotEmpty())
        val leaf = categories.first { !it.hasSubcategory }
        val products = menu.loadProducts(leaf.id)
        assertTrue(products.all { it.title.isNotEmpty() } && products.any { it.price > 0 })
    }
}
