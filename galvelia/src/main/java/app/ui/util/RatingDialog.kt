package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.components.AppBottomSheet
import app.feedback.RatingScreenContent
import app.feedback.RatingState

/**
 * The feedback prompt (FeedbackComponent) as the kit's bottom sheet: its content is the first
 * commit's RatingScreenContent (variant 0, the rating crossfade), which hands [onRatingChange] the
 * stars chosen (1 to 5), [onRateInStore] the review in the store and [onDismiss] not now;
 * dismissing the sheet is not now too.
 */
@Composable
fun RatingDialog(
    ratingState: RatingState,
    onDismiss: () -> Unit,
    onRatingChange: (Int) -> Unit,
    onRateInStore: () -> Unit,
    modifier: Modifier,
) {
    AppBottomSheet(modifier, onDismiss) {
        RatingScreenContent(ratingState, { rating: Any? -> onRatingChange(rating as Int) }, onRateInStore, onDismiss, 0)
            .invoke(currentComposer, 0)
    }
}
