/*
 * Wires a real AppMetrica reporter into a product card component for pr-201, then watches
 * Robolectric's captured log for the SDK's line about a product_view event carrying that uuid. The
 * component is only constructed and never shown, so the test passes only if construction alone
 * leads to the view being reported.
 */
package app.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cart.CartStore
import app.cart.ServiceHolder
import app.checkout2.AppMetricaReporter
import app.connection.ScreenDeps
import app.deeplink.UriOpener
import app.flow.ServiceBinding
import app.images.ImageCache
import app.model.menu.CardType
import app.productscreen.ProductDetailDeps
import app.productscreen.callbacks.ProductActionHandler
import card.CardDepsF
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import kotlinx.coroutines.MainScope
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import productapi.ProductApi
import productdetails.childconfig.ProductComponentImpl
import viewmodel.ScreenViewModel
import testing.Backend

/** Analytics: opening a product card sends its view, with the product, to AppMetrica. */
class AnalyticsTest : Backend() {
    @Test
    fun aProductViewReachesAppMetrica() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // As App activates it (with its logs, where the SDK tells of each event it takes).
        AppMetrica.activate(context, AppMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").withLogs().build())
        val analytics = AppMetricaReporter(context, AnalyticsScope(HttpClientFactory(), MainScope()))
        val cart = CartStore(MainScope(), ServiceHolder(cache), errors, analytics)
        // ScreenViewModel serves as the product repository here, and the UriOpener opens nothing.
        val products = ScreenViewModel(
            ScreenDeps(ImageCache(cache), cart, analytics), ProductApi(cache), ServiceBinding(),
            object : UriOpener() { override fun open(uri: String?) = null }, analytics,
        )
        // The component is not kept; only its side effect on analytics is checked.
        ProductComponentImpl(
            DefaultComponentContext(LifecycleRegistry()), "pr-201", CardType.Simple, true,
            ProductDetailDeps(products, cart, errors, CardDepsF(cart), analytics),
            object : ProductActionHandler { override fun onDismiss() = Unit },
        )
        // A single captured message must hold both the event name and the uuid.
        fun sent() = ShadowLog.getLogsForTag("AppMetrica").map { it.msg }
            .any { "Event received: product_view" in it && "uuid=pr-201" in it }
        // The SDK handles events asynchronously; waitFor polls until the line appears or its
        // timeout fails the test.
        waitFor { sent() }
    }
}
