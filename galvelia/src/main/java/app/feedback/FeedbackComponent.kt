/*
 * Hosts the rating dialog. The current rating lives in a state flow that Content collects, and a
 * store request opens the store link and then dismisses the dialog. Dismissing cancels the job
 * that FeedbackPrompter waits on, which lets maybeShowFeedback resume, and then calls onClose.
 */
package app.feedback

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch
import app.deeplink.UriOpener
import kotlinx.coroutines.flow.MutableStateFlow as AtomicStateHolder
import kotlinx.coroutines.flow.MutableStateFlow as stateFlowOf
import component.RenderableComponent as ComponentHost
import app.root.ActionInvoker
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier as UiModifier
import app.ui.util.RatingDialog
import app.coroutines.componentScope as createScope

class FeedbackComponent(
    componentContext         : ComponentContext,
    val onClose              : ActionInvoker,
    val onSubmit             : ActionInvoker,
    traversal: TraversalUtils,
    val dataStore            : UriOpener,

    ) : ComponentHost, ComponentContext by componentContext {

    val coroutineScope = createScope()

    val state: AtomicStateHolder<RatingState> = stateFlowOf(initialRatingState)

    fun onDismiss() {
        // Cancelling this job ends the join in FeedbackPrompter.maybeShowFeedback. If no prompt is
        // pending, the job is null and nothing is cancelled.
        FeedbackPrompter.activeJob?.cancel()
        onClose.invoke()
    }

    fun onRatingChange(rating: Int) {
        // Each change replaces the whole state, so Content recomposes with the new rating.
        state.value = RatingState(rating)
    }

    fun onRateInStore() {
        coroutineScope.launch {
            SubmitFeedbackCoroutine(this@FeedbackComponent).invokeSuspend()
        }
    }

    @Composable
    override fun Content(
        modifier: UiModifier,
    ) {
        // Reading the collected value here keeps the dialog in step with every later rating
        // change.
        val value = state.collectAsState().value

        RatingDialog(
            ratingState   = value,
            onDismiss     = ::onDismiss,
            onRatingChange= ::onRatingChange,
            onRateInStore = ::onRateInStore,
            modifier      = modifier,
        )
    }
}
