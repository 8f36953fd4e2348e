/*
 * Shows the stories screen inside an AnimatedContent transition. While loading it fills the space
 * with a CityPickerField; once loaded it lays out a HorizontalPager with one page per entry,
 * starting at index. Each page is drawn by PagerContent, which gets the list, the drag state, a
 * shared coroutine scope, the pager state and onFinished.
 */
package app.stories

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.ui.compose.UiHelpers
import app.stories.PagerContent as StoriesPager

internal class StoriesAnimatedContent(
    private val state: StoriesState,
    private val index: Int,
    private val modifier: Modifier,
    private val onFinished: () -> Unit
)
{
	@Composable
	operator fun invoke(scope: AnimatedContentScope, loading: Boolean)
	{
		if(loading)
		{
			UiHelpers.CityPickerField(modifier = Modifier.fillMaxSize())
		}
		else
		{
			val stories: List<StoriesEntry>? = state.stories
			// If loading has finished but stories is still null, nothing is drawn.
			if(stories != null)
			{
				// Remembered across recompositions and shared by all pages, so work launched from
				// a page is cancelled when this content leaves composition.
				val viewScope = rememberCoroutineScope()

				// One page per story entry
				val pager = rememberPagerState(initialPage = index, initialPageOffsetFraction = 0f) { stories.size }

				// True while the user drags the pager
				val paused = pager.interactionSource.collectIsDraggedAsState()

				val mod = modifier.fillMaxSize()

				// Each page index builds a fresh PagerContent and invokes it in the PagerScope.
				HorizontalPager(state = pager, modifier = mod) { page ->
					StoriesPager(stories, paused, viewScope, pager, onFinished, 0).invoke(this, page)
				}
			}
		}
	}
}
