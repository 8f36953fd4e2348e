/*
 * Shows bonus card or promo terms as HTML inside a web view. On creation it sets the toolbar
 * title, then asks the view model for the terms using the optional promo id from navigation args.
 * Loading and default states switch between the progress indicator and the web view. The TermsGot
 * action fills a fixed HTML template with theme colours and the received content. Link taps inside
 * the page are sent to an external app instead of opening in the web view.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.bonuscard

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
import ru.talneno.`as`.presentation.ui.view.DayNightWebView
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardTermsViewModel
import ru.talneno.`as`.utils.getHexColor
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class BonusCardTermsFragment :
    Hilt_BonusCardTermsFragment<RootActivity>(
        R.layout.fragment_webview
    ) {

    /**
     * Base URL for the loaded HTML, so relative links in the content resolve against it; link
     * handling swaps this prefix for another host.
     */
    private val BASE_URL = "https://app.example/"

    override val binding: FragmentWebviewBinding by viewBinding(CreateMethod.BIND)
    override val viewModel by viewModels<BonusCardTermsViewModel>()

    val args by navArgs<BonusCardTermsFragmentArgs>()

    /**
     * Sets up the web view once: the link client, no scroll bars, and a background colour taken
     * from resources.
     */
    override fun bind() {
        binding.with {
            val wvDocument: DayNightWebView = binding.wvDocument
            wvDocument.webViewClient = BonusCardWebViewClient()
            wvDocument.isVerticalScrollBarEnabled = false
            wvDocument.isHorizontalScrollBarEnabled = false
            wvDocument.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.color_web_view_background)
            )
        }
    }

    /**
     * Read again on every access, so the colour follows the current resource value each time
     * content is loaded.
     */
    private val textColor: String
        get() = getHexColor(R.color.color_text_primary)

    /**
     * Fills in the template before loading it. The colour placeholders are replaced before the
     * content, so placeholder-like text inside the content itself stays literal. Kotlin's replace
     * swaps every match, which covers the four uses of the text colour placeholder.
     */
    fun setContent(content: String) {
        // TODO "text/html" replace with constant
        binding.with {
            wvDocument.loadDataWithBaseURL(
                BASE_URL,
                HTML_TEMPLATE
                    .replace(TEXT_COLOR_REPLACE, textColor)
                    .replace(LINK_TEXT_COLOR_REPLACE, getHexColor(R.color.color_link_text))
                    .replace(CONTENT_REPLACE, content),
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    /**
     * isEmpty is not used here; only the loading flag decides which of the web view and progress
     * indicator is visible.
     */
    override fun setState(isLoading: Boolean, isEmpty: Boolean) {
        binding.with {
            wvDocument.isVisible = !isLoading
            progress.isVisible = isLoading
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is BonusCardTermsViewModel.BonusCardTermsAction.TermsGot -> {
                setContent(action.content)
            }
        }
    }

    /**
     * An error only shows a toast and leaves visibility as it is; any other state is ignored.
     */
    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            BaseViewModel.BaseState.DefaultState -> {
                setState(isLoading = false, isEmpty = false)
            }
            BaseViewModel.BaseState.LoadingState -> {
                setState(isLoading = true, isEmpty = false)
            }
            is BaseViewModel.BaseState.ErrorState -> {
                showToastMessage(state.errorMessage)
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null promoId means bonus card terms; any promo id switches the title to promos.
        parentActivity?.setToolbarTitle(
            if (args.promoId == null)
                getString(R.string.profile_bonuscard_terms)
            else
                getString(R.string.promos)
        )
        // The view model replies later with TermsGot, which observeViewAction passes on to
        // setContent.
        viewModel.obtainEvent(BonusCardTermsViewModel.BonusCardTermsEvent.ObtainTerms(args.promoId))
    }

    /**
     * Inner class, so it can use the fragment's activity, toast helper and startActivity.
     */
    inner class BonusCardWebViewClient : WebViewClient() {
        @SuppressLint("QueryPermissionsNeeded")
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val uri = url?.replace(BASE_URL, "https://www.shop.example/") ?: ""
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // Returning true tells the web view the link is handled elsewhere; returning false
            // after the toast lets the web view load the link itself.
            return if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent, null)
                true
            } else {
                showToastMessage(R.string.error_approach_app_not_found)
                false
            }
        }
    }

    companion object {
        /**
         * Placeholder tokens that setContent swaps out of HTML_TEMPLATE.
         */
        const val TEXT_COLOR_REPLACE = "{{TEXT_COLOR}}"
        const val CONTENT_REPLACE = "{{CONTENT}}"
        const val LINK_TEXT_COLOR_REPLACE = "{{LINK_TEXT_COLOR}}"

        /**
         * !important makes the theme colours override any inline colours in the content for body,
         * span, p, div and links, while images are limited to the page width.
         */
        const val HTML_TEMPLATE =
            "<html>" +
                    "<head>" +
                        "<style type=\"text/css\"> " +
                            "body {" +
                                "color: " + TEXT_COLOR_REPLACE + " !important; " +
                                "font-family: Fact;" +
                                "font-style:normal;" +
                                " font-weight:normal;" +
                                " font-size:15px;" +
                                " line-height: 1.5;" +
                                " margin:0;" +
                                " padding:0;} " +
                            "img {max-width: 100%} " +
                            "span {" +
                                "color: " + TEXT_COLOR_REPLACE + " !important " +
                            "}" +
                            "p {" +
                                "color: " + TEXT_COLOR_REPLACE + " !important" +
                                "} " +
                            "div {" +
                                "color: " + TEXT_COLOR_REPLACE + " !important " +
                            "} a {" +
                                "color: " + LINK_TEXT_COLOR_REPLACE + " !important" +
                            "}" +
                        "</style>" +
                    "</head>" +
                    "<body>" + CONTENT_REPLACE + "</body>" +
                    "</html>"
    }
}
