/*
 * Draws the rating prompt for one RatingState when invoked with kind 2, taking the state as the
 * first argument and the current Composer as the second. The column shows a logo, a title, a
 * subtitle chosen by the rating, a row of five clickable stars and two buttons. Taps only call the
 * three captured callbacks. The stars and subtitle are read from the RatingState passed in, so a
 * new rating appears only when the caller recomposes with a new state.
 */
package app.compose.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.feedback.RatingState
import app.resources.Res
import app.resources.feedback_subtitle
import app.resources.feedback_title
import app.resources.ic_custom_logo
import app.resources.ic_empty_star
import app.resources.ic_selected_star
import app.resources.leave_review
import app.resources.not_now
import app.resources.positive_subtitle
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.scheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * R8's group of content lambdas of animated content (kind, and the three actions it captured);
 * the tree holds kind 2 only: the feedback sheet's content for one RatingState (RatingScreenContent
 * variant 0 crossfades between them). Five stars choose the rating ([onRatingChange]); once one is
 * chosen, a positive rating (four or five) asks for a review in the store ([onRateInStore]); not
 * now closes the sheet ([onDismiss]).
 */
class AnimatedContentScopeLambda(
    val onRatingChange: (Any?) -> Unit,
    val onRateInStore: () -> Unit,
    val onDismiss: () -> Unit,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any kind other than 2 throws IllegalStateException, so an instance is usable only when built
     * with kind 2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            2 -> {
                // The composable lambda is cast to (Composer, Int) -> Unit so it can be called
                // here with the Composer passed in, and 1 is given as its changed flags.
                val content: @Composable () -> Unit = { RatingContent(p1 as RatingState) }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p2 as Composer, 1)
                // Unit is returned to satisfy Function3's Any result.
                return Unit
            }
            else -> throw IllegalStateException("AnimatedContentScopeLambda: no content $kind")
        }
    }

    /**
     * Typography and colors come from LocalAppTypography and LocalAppColors, so the look follows
     * whatever theme provides them where this is composed.
     */
    @Composable
    private fun RatingContent(state: RatingState) {
        val typography = LocalAppTypography.current
        val colors = LocalAppColors.current
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(Res.drawable.ic_custom_logo), null, Modifier.size(64.dp))
            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(Res.string.feedback_title),
                style = typography.title.large.bold,
                color = colors.scheme.text,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(if (state.rating >= 4) Res.string.positive_subtitle else Res.string.feedback_subtitle),
                style = typography.body.small.regular,
                color = colors.scheme.text,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Star n is drawn selected when n <= rating, so rating 3 fills stars 1 to 3 and
                // leaves 4 and 5 empty, and rating 0 leaves all five empty. Tapping star n passes
                // n to onRatingChange.
                for (star in 1..5) {
                    Image(
                        painterResource(if (star <= state.rating) Res.drawable.ic_selected_star else Res.drawable.ic_empty_star),
                        contentDescription = "$star",
                        modifier = Modifier.size(40.dp).clickable { onRatingChange(star) },
                    )
                }
            }
            Spacer(Modifier.height(24.dp))
            // leave_review stays disabled until a star is chosen (rating > 0), and once one is, it
            // is enabled for every rating from 1 to 5, not only for 4 and 5.
            AppButton(Le.x_2.a, Modifier.fillMaxWidth(), stringResource(Res.string.leave_review), enabled = state.rating > 0, onClick = onRateInStore)
            // not_now has no enabled condition and calls onDismiss.
            AppButton(Le.t_2.a, Modifier.fillMaxWidth(), stringResource(Res.string.not_now), onClick = onDismiss)
        }
    }
}
