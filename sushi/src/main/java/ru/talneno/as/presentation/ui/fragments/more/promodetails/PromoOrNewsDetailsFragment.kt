/*
 * bind styles the WebView and then renders in one of two ways. Passed details go straight to
 * showPromo. A non-empty promoId instead sends GetPromo to the view model, whose UpdatePromo
 * action comes back through observeViewAction to the same showPromo. While loading,
 * observeViewState swaps the WebView for the progress bar. showPromo ends by showing the WebView,
 * so the page is visible whichever path delivered it.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.promodetails

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentWebviewBinding
import ru.talneno.`as`.presentation.models.promos.RecyclerPromoOrNewsModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.promo.PromoViewModel
import ru.talneno.`as`.utils.getHexColor

/**
 * A promotion or a news item: its picture, title and HTML text. It comes either whole from the
 * promotions list (args.details) or by id (args.promoId, e.g. from a push) and is then loaded.
 */
@AndroidEntryPoint
class PromoOrNewsDetailsFragment :
    Hilt_PromoOrNewsDetailsFragment<RootActivity>(R.layout.fragment_webview) {

    override val binding: FragmentWebviewBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: PromoViewModel by viewModels()
    override val destinationId: Int = R.id.promoOrNewsDetailsFragment
    val args: PromoOrNewsDetailsFragmentArgs by navArgs()

    override fun bind() {
        binding.wvDocument.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_web_view_background))
        }
        // Details take priority over promoId; with null details and an empty id nothing is loaded
        // or requested.
        val details = args.details
        if (details != null) {
            showPromo(details)
        } else if (args.promoId.isNotEmpty()) {
            viewModel.obtainEvent(PromoViewModel.PromoEvent.GetPromo(args.promoId))
        }
    }

    private fun showPromo(promo: RecyclerPromoOrNewsModel) {
        parentActivity?.setToolbarTitle(promo.title)
        // With an empty imageUrl the {{IMAGE}} placeholder becomes an empty string, so no img tag
        // is written at all.
        val image = if (promo.imageUrl.isNotEmpty()) "<img src=\"${promo.imageUrl}\"/>" else ""
        // Kotlin replace swaps every occurrence, so all three {{TEXT_COLOR}} slots get the same
        // hex color; title and content are pasted into the page as raw HTML, not escaped.
        binding.wvDocument.loadDataWithBaseURL(
            null,
            """<html><head><style type="text/css"> body {color: {{TEXT_COLOR}} !important; font-size:15px; line-height: 1.5; margin:0; padding:0;} img {max-width: 100%} p {color: {{TEXT_COLOR}} !important} div {color: {{TEXT_COLOR}} !important }</style></head><body>{{IMAGE}}<h3>{{TITLE}}</h3>{{CONTENT}}</body></html>"""
                .replace("{{TEXT_COLOR}}", getHexColor(R.color.color_text_primary))
                .replace("{{IMAGE}}", image)
                .replace("{{TITLE}}", promo.title)
                .replace("{{CONTENT}}", promo.content),
            "text/html",
            "UTF-8",
            null
        )
        setState(false, false)
    }

    /**
     * isEmpty is ignored and only isLoading picks which of the two views is visible, e.g. (true,
     * false) hides the WebView and shows the progress bar.
     */
    override fun setState(isLoading: Boolean, isEmpty: Boolean) = with(binding) {
        wvDocument.isVisible = !isLoading
        progress.isVisible = isLoading
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.LoadingState -> setState(true, false)
            is BaseViewModel.BaseState.DefaultState -> setState(false, false)
            is BaseViewModel.BaseState.ErrorState -> {
                // An error hides the progress bar and shows the WebView again with whatever it
                // held before, then adds a toast with the message.
                setState(false, false)
                showToastMessage(state.errorMessage)
            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is PromoViewModel.PromoAction.UpdatePromo -> showPromo(action.promo)
        }
    }
}
