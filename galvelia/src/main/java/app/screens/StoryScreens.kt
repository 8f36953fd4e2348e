package app.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.stories.AsyncImageSlot
import app.stories.PreviewComposables
import app.stories.StoriesAnimatedContent
import app.stories.StoriesEntry
import app.stories.StoriesState
import app.stories.StoryPointerInput
import app.stories.StoryProgressAnimation
import coil.compose.SubcomposeAsyncImage

/**
 * The stories screen's composables. The Kotlin callers name them renderStories and renderStoryPage,
 * their restart lambdas (StoriesContent, StoryContent, SpacerContent) storyPage, render and spacer.
 */
object StoryScreens {
    // How long a slide shows when the caller gives no duration (0).
    private const val SLIDE_DURATION_MS = 5000L

    // A downward drag longer than this closes the stories.
    private val DISMISS_DRAG = 120.dp

    /** The stories from [index] on in a pager; [onFinish] closes them. Nothing while they load. */
    @JvmStatic
    @JvmName("storyPage")
    @Composable
    fun renderStories(state: StoriesState, index: Int, onFinish: () -> Unit, modifier: Modifier = Modifier) {
        AnimatedContent(targetState = state.isLoading, label = "stories") { loading ->
            StoriesAnimatedContent(state, index, modifier, onFinish).invoke(this, loading)
        }
    }

    /**
     * One story: its slides one after another with a progress bar each, a tap on the left or right
     * half steps back or on (past either end [onPrevious] / [onNext]), a swipe down closes.
     * The progress stops while [paused] (the pager is dragged) or the story is held.
     */
    @JvmStatic
    @JvmName("render")
    @Composable
    fun renderStoryPage(
        story: StoriesEntry,
        paused: Boolean,
        onNext: () -> Any?,
        onPrevious: () -> Any?,
        onClose: () -> Any?,
        duration: Long,
        modifier: Modifier,
    ) {
        val counter = remember(story) { mutableIntStateOf(0) }
        val pressed = remember(story) { mutableStateOf(false) }
        val slideIndex = counter.intValue
        val progress = remember(story, slideIndex) { Animatable(0f) }
        val stopped = paused || pressed.value
        LaunchedEffect(story, slideIndex, stopped) {
            StoryProgressAnimation(
                stopped, progress, if (duration > 0) duration else SLIDE_DURATION_MS, story, { onNext() }, counter,
            ).invoke(this)
        }
        val threshold = with(LocalDensity.current) { DISMISS_DRAG.toPx() }
        val slide = story.entries.getOrNull(slideIndex)
        Box(
            modifier
                .fillMaxSize()
                .background(Color.Black)
                .pointerInput(
                    story, onNext, onPrevious, onClose,
                    // StoryPointerInput hands its 2nd, 3rd and 5th arguments to StoryGestureHandler as its
                    // dismiss, previous and next.
                    block = StoryPointerInput(threshold, onClose, onPrevious, story, onNext, pressed, counter),
                ),
        ) {
            if (slide != null) {
                SubcomposeAsyncImage(
                    model = slide.imageUrl,
                    contentDescription = slide.title,
                    loading = AsyncImageSlot,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    story.entries.forEachIndexed { i, _ ->
                        LinearProgressIndicator(
                            progress = { if (i < slideIndex) 1f else if (i == slideIndex) progress.value else 0f },
                            modifier = Modifier.weight(1f).height(2.dp),
                            color = Color.White,
                            trackColor = Color.White.copy(alpha = 0.4f),
                        )
                        if (i < story.entries.lastIndex) spacer(4f, Modifier)
                    }
                }
                if (slide != null) {
                    Text(slide.title, Modifier.padding(top = 16.dp), color = Color.White)
                    Text(slide.description, Modifier.padding(top = 8.dp), color = Color.White)
                }
            }
            // The first commit's close icon (PreviewComposables.darkPreviewTheme) closes the stories.
            @Suppress("UNCHECKED_CAST")
            IconButton(
                onClick = { onClose() },
                modifier = Modifier.align(Alignment.TopEnd).padding(top = 24.dp),
                content = PreviewComposables.darkPreviewTheme as @Composable () -> Unit,
            )
        }
    }

    /** A gap of [size] dp between the progress bars. */
    @JvmStatic
    @Composable
    fun spacer(size: Float, modifier: Modifier) {
        Spacer(modifier.width(size.dp))
    }
}
