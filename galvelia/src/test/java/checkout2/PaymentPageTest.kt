package checkout2

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.Modifier
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.component.ComponentFactory
import app.connection.ScreenDeps
import app.deeplink.UriOpener
import app.flow.ServiceBinding
import app.images.ImageCache
import app.order.ClickAction
import app.order.OrderState
import app.order.delivery.DeliveryContext
import app.order.repository.OrderRepository
import app.orderstatus.DeliveryInfo
import app.orderstatus2.OrderStatusDeps
import app.theme.AppTheme
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import orderstatus.OrderStatusComponentFactoryImpl
import payment.PaymentMethod
import permissionmanager.AndroidPermissionManager
import resultsuccessapi.ResultSuccessDependencies
import testing.Backend
import java.time.Duration

/** The order creation screen paid online (its own JVM: a second composition in one draws nothing): the bank's page, and its end. */
class PaymentPageTest : Backend() {
    override val pause = 20L
    override val step: Duration = Duration.ofMillis(20)

    /** Paid online, the order goes to its payment page; the bank's success address there ends it with the order's result. */
    @Test
    fun theBanksSuccessEndsThePaymentPage() {
        runBlocking { signIn(); fillCartForPickup("pay-card") }
        val results = OrderRepository(AndroidPermissionManager(ApplicationProvider.getApplicationContext()), object : ResultSuccessDependencies {},
            OrderStatusComponentFactoryImpl(OrderStatusDeps(DeliveryInfo(cache)), ComponentFactory())) {}
        val component = CreateOrderComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            ScreenDeps(ImageCache(cache), cart, analytics), OrderState(repository.OrderRepository(cache), results, object : DeliveryContext {}),
            ServiceBinding(), {}, {}, PaymentMethod.CardOnline, object : UriOpener() { override fun open(uri: String) = null }, analytics)
        val activity = show { AppTheme(false) { component.Content(Modifier) } }
        waitFor { component.childStack.value.active.instance !is ClickAction }
        val page = component.childStack.value.active.configuration as Payment
        assertEquals("https://pay.example/orders/" + page.orderId, page.url)

        fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }
        waitFor { activity.window.decorView.webView() != null }
        val webView = activity.window.decorView.webView()!!
        val success = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(page.url + "/success")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, success))
        waitFor { component.childStack.value.active.configuration == CreateOrderResult(page.orderId) }
    }
}
