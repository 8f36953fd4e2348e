/*
 * Runs online payment for one order in a WebView and turns the page's navigation into view-model
 * events. The order id and page URL come from the fragment arguments. onViewCreated sends Init
 * with the id and loads the URL only on a fresh start. PaymentWebViewClient reports the URLs it
 * sees and sends deep links to other apps through openExternal. observeViewEffects turns the view
 * model's effects into a move to the order-status graph or a step back up the stack.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentPaymentWebviewBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OnlinePaymentViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OnlinePaymentViewModel.OnlinePaymentEffect
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OnlinePaymentViewModel.OnlinePaymentEvent
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.sbpUrlToDeepLink
import ru.talneno.`as`.utils.urlIsDeepLink
import ru.talneno.`as`.utils.urlIsSBPDeepLink

/**
 * Pays the created order on the bank's page. Every URL the page loads goes to the view model,
 * which answers pay-success with the order status and pay-fail with a step back to the cart. Bank
 * app and SBP links leave the WebView for the app that handles them.
 */
@AndroidEntryPoint
class OnlinePaymentFragment : Hilt_OnlinePaymentFragment<RootActivity>(R.layout.fragment_payment_webview) {

    override val binding: FragmentPaymentWebviewBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: OnlinePaymentViewModel by viewModels()
    /**
     * Compared with the current destination before navigating, so effects are acted on only while
     * this screen is on top.
     */
    override val destinationId: Int = R.id.onlinePaymentFragment

    /**
     * Re-read from the arguments on each access. A missing key gives an empty string, and a
     * missing bundle makes requireArguments throw.
     */
    private val orderId: String get() = requireArguments().getString(ARG_ORDER_ID).orEmpty()
    private val paymentUrl: String get() = requireArguments().getString(ARG_PAYMENT_URL).orEmpty()

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind() {
        with(binding.webView) {
            // JavaScript and DOM storage are switched on for the bank page; the client below then
            // decides which URLs stay in the WebView.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = PaymentWebViewClient()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including recreation, so the view model always knows the
        // order id.
        viewModel.obtainEvent(OnlinePaymentEvent.Init(orderId))
        // Loaded only when there is no saved state, so recreation does not issue a second loadUrl
        // for the payment page.
        if (savedInstanceState == null) binding.webView.loadUrl(paymentUrl)
    }

    private fun openExternal(url: String): Boolean {
        // SBP links are rewritten to their deep-link form before launch; other links go out as
        // they are.
        val link = if (url.urlIsSBPDeepLink()) url.sbpUrlToDeepLink() else url
        return try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            true
        } catch (e: ActivityNotFoundException) {
            showToastMessage(R.string.error_approach_app_not_found)
            // Returns true on both paths, so the WebView never tries to load a link meant for
            // another app, even when none is installed.
            true
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is OnlinePaymentEffect.OpenOrderStatus -> {
                val navController = findNavController()
                // A repeated effect arriving after navigation has already left this destination is
                // dropped instead of navigating from the wrong screen.
                if (navController.currentDestination?.id == destinationId) {
                    navController.navigate(
                        R.id.action_onlinePaymentFragment_to_order_status_nav_graph,
                        bundleOf(ARG_ORDER_ID to effect.orderId)
                    )
                }
            }
            is OnlinePaymentEffect.OpenFailure -> findNavController().navigateUp()
        }
    }

    private inner class PaymentWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            viewModel.obtainEvent(OnlinePaymentEvent.WebViewNavigateToUrl(url))
            // Each URL is reported before the decision. Deep links and SBP links are handled
            // outside and return true; anything else returns false and loads in the WebView.
            return if (url.urlIsDeepLink() || url.urlIsSBPDeepLink()) openExternal(url) else false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Touches the binding only while the WebView is attached.
            if (view.isAttachedToWindow) binding.progress.isVisible = true
            // Also reports here because pages started by loadUrl do not pass through
            // shouldOverrideUrlLoading, so a link may be reported twice.
            viewModel.obtainEvent(OnlinePaymentEvent.WebViewNavigateToUrl(url))
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (view.isAttachedToWindow) binding.progress.isVisible = false
        }
    }

    companion object {
        /**
         * Also used as the key when handing the order id to the order-status graph.
         */
        const val ARG_ORDER_ID = "orderId"
        const val ARG_PAYMENT_URL = "paymentUrl"
    }
}
