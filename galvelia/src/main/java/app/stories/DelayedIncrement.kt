package app.stories

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager to the page after [delta].
class DelayedIncrement(
    private val counter: PagerState,
    private val delta: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the animation ends; delta 2 ends on page 3.
        counter.animateScrollToPage(delta + 1)
    }
}
