package jobs

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.view.children
import app.cartlist.CartListComponentImpl
import app.catalog.ProductRow
import app.delivery.DeliveryComponent
import app.delivery.PaymentMethodsComponent
import app.model.menu.Product
import app.network.ActionTask
import app.order.createresult.CreateOrderResultComponentImpl
import app.order.createresult.ResultFailureComponent
import cart.checkout.CheckoutComponent
import checkout.DeliveryFormComponent
import checkout2.CreateOrderComponentImpl
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import resultsuccess.ResultSuccessComponent
import testing.JobStart

/**
 * From the start, signed in with a product in the cart for pickup, paid online: the order opens the bank's page, which
 * the stand-in backend serves; the page's pay link ends it with the order paid, its cancel link with the failure screen.
 */
@Config(qualifiers = "h1000dp") // a tall phone: the status shows all its lines
class PaymentPageJobTest : JobStart() {
    @Test
    fun thePayLinkEndsWithTheOrderPaid() {
        val (web, order) = toThePaymentPage()
        follow(web, "pay")
        waitFor { order.childStack.value.active.instance is CreateOrderResultComponentImpl }
        val result = order.childStack.value.active.instance as CreateOrderResultComponentImpl
        assertTrue(result.childStack.value.active.instance is ResultSuccessComponent)
        shows("Статус оплаты", "Оплачен") // a line of the status: its name and value
    }

    @Test
    fun theCancelLinkEndsWithTheFailure() {
        val (web, order) = toThePaymentPage()
        follow(web, "cancel")
        waitFor { order.childStack.value.active.instance is CreateOrderResultComponentImpl }
        val result = order.childStack.value.active.instance as CreateOrderResultComponentImpl
        assertTrue(result.childStack.value.active.instance is ResultFailureComponent)
    }

    /** Through the cart and the delivery form, paid online, to the payment page: its web view, on the stand-in's page. */
    private fun toThePaymentPage(): Pair<WebView, CreateOrderComponentImpl> {
        val home = home()
        signIn()
        val menu = home.viewModel
        waitFor { menu.state.value.menuItems.filterIsInstance<ProductRow>().isNotEmpty() }
        menu.onAddToCartClick(menu.state.value.menuItems.filterIsInstance<ProductRow>().flatMap { it.products }.filterIsInstance<Product>().first { !it.hasModifiers })
        waitFor { home.cartWidget.viewModel.uiState.value.productsCount == 1 }
        ActionTask(6, home.cartWidget, "").invoke() // the cart widget's tap
        val checkout = screen<CheckoutComponent>()
        fun step() = checkout._childStack.value.active.instance
        waitFor { step() is CartListComponentImpl }
        tap(texts().first { it.startsWith("Next") })
        waitFor { step() is DeliveryComponent }
        val delivery = step() as DeliveryComponent
        val form = delivery.stack.value.active.instance as DeliveryFormComponent
        waitFor { form.viewModel.state.value.paymentMethodList.isNotEmpty() }
        form.paymentSlot!!.invoke()
        waitFor { delivery.stack.value.active.instance is PaymentMethodsComponent }
        tap("Картой онлайн")
        waitFor { delivery.stack.value.active.instance === form }
        val state = form.viewModel.state.value
        form.viewModel.commit({ form.dispatcher?.invoke(state.paymentMethodList.first { it.id == state.paymentTypeUuid }) }, true) // its Next
        waitFor { step() is CreateOrderComponentImpl }
        val order = step() as CreateOrderComponentImpl
        fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }
        waitFor { activity.window.decorView.webView() != null }
        val web = activity.window.decorView.webView()!!
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(server.baseUrl() + "payment/page?"))
        return web to order
    }

    /**
     * A finger on the page's link: the web view asks the payment screen about the link (it loads), the stand-in answers
     * it with a redirect, and the web view asks about the address redirected to.
     */
    private fun follow(web: WebView, link: String) {
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        val href = Regex("id=\"$link\" href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, request(href, false)))
        val answer = URL(href).openConnection() as HttpURLConnection
        answer.instanceFollowRedirects = false
        assertTrue(client.shouldOverrideUrlLoading(web, request(answer.getHeaderField("Location"), true)))
        settle()
    }

    private fun request(url: String, redirect: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = !redirect
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
