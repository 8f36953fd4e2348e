/*
 * Shows a conditions page in a WebView inside the root activity. bind styles the WebView and asks
 * ConditionsHttpViewModel for the page with GetConditionsEvent. The view model's states then drive
 * setState, which swaps the progress indicator and the WebView, while an error shows a toast and
 * leaves the screen. The UpdateConditions action carries the page: its content is wrapped in an
 * HTML template with theme colors, and its title replaces the delivery title set in onViewCreated.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.conditions

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentWebviewBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState
import ru.talneno.`as`.presentation.ui.viewmodels.more.conditions.ConditionsHttpViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.conditions.ConditionsHttpViewModel.ConditionsAction
import ru.talneno.`as`.presentation.ui.viewmodels.more.conditions.ConditionsHttpViewModel.ConditionsEvents
import ru.talneno.`as`.utils.getHexColor

@AndroidEntryPoint
class ConditionsWebFragment :
    Hilt_ConditionsWebFragment<RootActivity>(R.layout.fragment_webview)  {
    /**
     * Binds to the already inflated fragment_webview layout passed to the constructor, rather than
     * inflating a new one.
     */
    override val binding: FragmentWebviewBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: ConditionsHttpViewModel by viewModels()

    override fun bind() {
        binding.wvDocument.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.color_web_view_background)
            )
        }
        // The request goes out only after the WebView is styled, so the loaded page always lands
        // in a configured view.
        viewModel.obtainEvent(ConditionsEvents.GetConditionsEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is a provisional title that stays only until UpdateConditions supplies the page
        // title.
        parentActivity?.setToolbarTitle(getString(R.string.more_menu_item_delivery))
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseState.ErrorState -> {
                // The error path both notifies the user and pops back, so no blank WebView is left
                // on screen.
                showToastMessage(R.string.profile_cannot_load_conditions)
                findNavController().navigateUp()
            }
            BaseState.DefaultState -> {
                setState(false, false)
            }
            BaseState.LoadingState -> {
                setState(true, false)
            }
        }
    }

    /**
     * The color is given as a hex string from getHexColor and inserted as-is into the CSS color
     * rules of the template.
     */
    fun getTextColor(): String = getHexColor(R.color.color_text_primary)

    override fun observeViewAction(action: BaseViewModel.Action) {
        // Only UpdateConditions is handled. Content is substituted last, so any placeholder-like
        // text inside the content is not replaced, and null content yields an empty body.
        when (action) {
            is ConditionsAction.UpdateConditions -> {
                // Wraps the page content into a styled HTML template
                binding.wvDocument.loadDataWithBaseURL(
                    null,
                    """<html><head><style type="text/css"> body {color: {{TEXT_COLOR}} !important; font-family: Fact;font-style:normal; font-weight:normal; font-size:15px; line-height: 1.5; margin:0; padding:0;} img {max-width: 100%} span {color: {{TEXT_COLOR}} !important }p {color: {{TEXT_COLOR}} !important} div {color: {{TEXT_COLOR}} !important } a {color: {{LINK_TEXT_COLOR}} !important}</style></head><body>{{CONTENT}}</body></html>""".replace(
                        "{{TEXT_COLOR}}", getTextColor()
                    ).replace("{{LINK_TEXT_COLOR}}", getHexColor(R.color.color_link_text))
                        .replace("{{CONTENT}}", action.conditionsPage.content.orEmpty()),
                    "text/html",
                    "UTF-8",
                    null
                )
                // A null title sets an empty toolbar title.
                parentActivity?.setToolbarTitle(action.conditionsPage.title.orEmpty())
            }
        }
    }

    /**
     * With isLoading true the progress bar shows and the WebView hides, and false does the
     * reverse, so exactly one of the two is visible.
     */
    override fun setState(isLoading: Boolean, isEmpty: Boolean) = with(binding) {
        wvDocument.isVisible = isLoading.not()
        progress.isVisible = isLoading
    }

}
