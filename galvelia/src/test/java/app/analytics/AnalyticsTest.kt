package app.analytics

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cart.CartStore
import app.cart.ServiceHolder
import app.checkout2.AppMetricaReporter
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.connection.ScreenDeps
import app.deeplink.UriOpener
import app.errors.ErrorHandler
import app.flow.ServiceBinding
import app.images.ImageCache
import app.model.menu.CardType
import app.network.ApiProvider
import app.network.TokenRefresher
import app.productscreen.ProductDetailDeps
import app.productscreen.callbacks.ProductActionHandler
import card.CardDepsF
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import productapi.ProductApi
import productdetails.childconfig.ProductComponentImpl
import ru.talneno.stubs.galvelia.GalveliaServer
import viewmodel.ScreenViewModel

/** Analytics: opening a product card sends its view, with the product, to AppMetrica. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTest {
    private val server = GalveliaServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aProductViewReachesAppMetrica() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // As App activates it (with its logs, where the SDK tells of each event it takes).
        AppMetrica.activate(context, AppMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").withLogs().build())
        val analytics = AppMetricaReporter(context, AnalyticsScope(HttpClientFactory(), MainScope()))
        val store = ClientStore().apply { token = server.baseUrl() }
        val deps = CommonDeps(context)
        val cache = ClientCache(TokenRefresher(deps, store), ApiProvider(deps), store)
        val errors = object : ErrorHandler { override fun report(error: Any?) = Unit }
        val cart = CartStore(MainScope(), ServiceHolder(cache), errors, analytics)
        val products = ScreenViewModel(
            ScreenDeps(ImageCache(cache), cart, analytics), ProductApi(cache), ServiceBinding(),
            object : UriOpener() { override fun open(uri: String?) = null }, analytics,
        )
        ProductComponentImpl(
            DefaultComponentContext(LifecycleRegistry()), "pr-201", CardType.Simple, true,
            ProductDetailDeps(products, cart, errors, CardDepsF(cart), analytics),
            object : ProductActionHandler { override fun onDismiss() = Unit },
        )
        val end = System.currentTimeMillis() + 10_000
        fun sent() = ShadowLog.getLogsForTag("AppMetrica").map { it.msg }
            .any { "Event received: product_view" in it && "uuid=pr-201" in it }
        while (!sent()) {
            check(System.currentTimeMillis() < end) { "no product view in AppMetrica's log" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
