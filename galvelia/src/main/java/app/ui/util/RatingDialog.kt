package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feedback.RatingState

/**
 * The feedback prompt (FeedbackComponent): five stars to choose a rating ([onRatingChange] gets
 * 1 to 5), then a review in the store ([onRateInStore], once a star is chosen) or not now
 * ([onDismiss]).
 */
@Composable
fun RatingDialog(
    ratingState: RatingState,
    onDismiss: () -> Unit,
    onRatingChange: (Int) -> Unit,
    onRateInStore: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        Text("Как вам приложение?")
        Row {
            for (star in 1..5) {
                Text(if (star <= ratingState.rating) "★" else "☆", Modifier.clickable { onRatingChange(star) })
            }
        }
        Button(onRateInStore, enabled = ratingState.rating > 0) { Text("Оставить отзыв") }
        TextButton(onDismiss) { Text("Не сейчас") }
    }
}
