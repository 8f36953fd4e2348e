/*
 * Shows a legal document, fetched as HTML, in a WebView and picks which document to request by
 * comparing the navigation title. bind sets up the WebView and sends the view model one event.
 * Later states toggle the spinner or show a toast, and a ShowDocument action fills a styled page
 * template with the returned HTML. Links tapped inside the page go through the inner client, which
 * turns them into dial, send or view intents.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.legalinfo

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentWebviewBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.legalinfo.LegalDocumentViewModel
import ru.talneno.`as`.utils.getHexColor

@AndroidEntryPoint
class LegalDocumentFragment : Hilt_LegalDocumentFragment<RootActivity>(R.layout.fragment_webview) {

    override val binding: FragmentWebviewBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: LegalDocumentViewModel by viewModels()
    val args: LegalDocumentFragmentArgs by navArgs()
    /**
     * Page base URL for the loaded HTML; the link handler strips it back off, so links resolved
     * against it reach the intent logic in their raw form.
     */
    val BASE_URL = "https://app.example/"

    /**
     * Resolved on every access, so each render of the template uses the current theme colour as a
     * hex string.
     */
    private val textColor: String
        get() = getHexColor(R.color.color_text_primary)

    val linkTextColor: String
        get() = getHexColor(R.color.color_link_text)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity?.setToolbarTitle(args.title)
    }

    override fun bind() {
        with(binding) {
            wvDocument.webViewClient = DocumentsWebViewClient()
            wvDocument.isVerticalScrollBarEnabled = false
            wvDocument.isHorizontalScrollBarEnabled = false
            wvDocument.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_web_view_background
                )
            )
        }
        // Only an exact match with the license agreement string requests that document; any other
        // title falls through to the public offer.
        viewModel.obtainEvent(if (args.title == getString(R.string.more_license_agreement)) LegalDocumentViewModel.LegalDocumentEvent.GetLicenseAgreement else LegalDocumentViewModel.LegalDocumentEvent.GetPublicOffer)
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            BaseViewModel.BaseState.DefaultState -> {
                showState(isLoading = false)
            }
            is BaseViewModel.BaseState.ErrorState -> {
                // Leaves visibility as the previous state set it, so the spinner keeps showing if
                // the error follows a loading state.
                showToastMessage(state.errorMessage)
            }
            BaseViewModel.BaseState.LoadingState -> {
                showState(isLoading = true)
            }
            else -> {

            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is LegalDocumentViewModel.LegalDocumentAction.ShowDocument -> {
                with(binding) {
                    // Content is substituted last, so placeholder text that appears inside the
                    // document itself is not replaced by a colour.
                    wvDocument.loadDataWithBaseURL(
                        BASE_URL,
                        "<html><head><style type=\"text/css\"> body {color: {{TEXT_COLOR}} !important; font-family: Fact;font-style:normal; font-weight:normal; font-size:15px; line-height: 1.5; margin:0; padding:0;} img {max-width: 100%} span {color: {{TEXT_COLOR}} !important }p {color: {{TEXT_COLOR}} !important} div {color: {{TEXT_COLOR}} !important } a {color: {{LINK_TEXT_COLOR}} !important}</style></head><body>{{CONTENT}}</body></html>"
                            .replace("{{TEXT_COLOR}}", textColor)
                            .replace("{{LINK_TEXT_COLOR}}", linkTextColor)
                            .replace("{{CONTENT}}", action.html),
                        "text/html", "UTF-8", null
                    )
                }
            }
            else -> {

            }
        }
    }

    /**
     * Loading hides the WebView and shows the progress view; otherwise the reverse.
     */
    fun showState(isLoading: Boolean) {
        binding.wvDocument.isVisible = isLoading.not()
        binding.progress.isVisible = isLoading
    }

    // Opens phone, e-mail and web links from the document in external apps
    inner class DocumentsWebViewClient : WebViewClient() {
        @Deprecated("Deprecated in Java")
        @SuppressLint("QueryPermissionsNeeded")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Links relative to the base come back as base plus the raw value; removing the base
            // turns them into, for example, "tel:123".
            var switchUrl = url?.replace(BASE_URL, "") ?: ""
            val intent: Intent = if (switchUrl.startsWith("tel:"))
                Intent(Intent.ACTION_DIAL, Uri.parse(switchUrl))
            else if (switchUrl.startsWith("mailto:"))
                Intent(Intent.ACTION_SEND).apply {
                    type = "application/octet-stream"
                    putExtra(Intent.EXTRA_EMAIL, arrayOf<String?>(switchUrl.substring(7)))
                }
            else {
                if (!switchUrl.startsWith("http://") && !switchUrl.startsWith("https://"))
                    switchUrl = "https://".plus(switchUrl)
                Intent(Intent.ACTION_VIEW, Uri.parse(switchUrl))
            }
            // Returning true means the app handled the link. With no matching app, a toast is
            // shown and false lets the WebView load the URL itself.
            return if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent, null)
                true
            } else {
                showToastMessage(R.string.error_approach_app_not_found)
                false
            }
        }
    }

}
