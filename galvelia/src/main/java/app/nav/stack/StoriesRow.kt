/*
 * Shows stories as a horizontal row of circular covers with titles below, and passes the tapped
 * story to onClick. StoriesRow owns the lazy list state and lays a gradient over the row's end
 * edge that shows only while more items lie ahead. StoryItem draws one story and picks a gradient
 * ring at full opacity or a solid ring at 0.6 alpha, depending on whether any slide is unviewed.
 * Covers load through Coil, with a spinner meanwhile and an empty box on failure.
 */
package app.nav.stack

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import stories.Story
import stories.coverUrl
import stories.slides
import theme.AppPalette
import app.theme.LocalAppTypography
import theme.LocalThemeColors
import theme.pick

/**
 * The overlay is edgeWidth wide and its gradient runs from transparent to edgeColor, so items fade
 * toward that color at the row's end.
 */
@Composable
fun StoriesRow(
    stories: List<Story>,
    edgeWidth: Dp,
    edgeColor: Color,
    onClick: (Story) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same remembered state drives the LazyRow and is read below to decide whether the edge
    // fade shows.
    val listState = rememberLazyListState()
    // Reading value in AnimatedVisibility subscribes to it; it turns false once the list cannot
    // scroll any further forward.
    val canScrollForward = derivedStateOf { listState.canScrollForward }
    // The Box stacks the overlay above the list, so the fade covers the row's end without taking
    // layout space from it.
    Box(modifier = modifier) {
        // Items sit 10dp apart and are top-aligned, so covers stay level even when titles take one
        // or two lines.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each item gets its own lambda that forwards that item's story to onClick.
            items(stories) { story ->
                StoryItem(story = story, onClick = { onClick(story) })
            }
        }
        // The edge fade is shown only while the list can scroll further forward. It slides in and
        // out by its own full width.
        AnimatedVisibility(
            visible = canScrollForward.value,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = slideInHorizontally(tween(200)) { it } + fadeIn(tween(200)),
            exit = slideOutHorizontally(tween(200)) { it } + fadeOut(tween(200)),
        ) {
            // fillMaxHeight takes the Box's height, which is set by the list, so the fade spans
            // the items and their padding.
            Box(
                modifier = Modifier
                    .width(edgeWidth)
                    .fillMaxHeight()
                    .background(Brush.horizontalGradient(listOf(Color.Transparent, edgeColor)))
            )
        }
    }
}

/**
 * Both the ring style and the alpha come from hasUnviewedSlides, computed once per composition.
 */
@Composable
fun StoryItem(story: Story, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // A story with no slides counts as fully viewed.
    val hasUnviewedSlides = story.slides.any { !it.isViewed }
    // The fixed 71dp width bounds both the cover and the title, so long titles wrap inside it.
    Column(
        modifier = modifier.width(71.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Unviewed stories get a gradient ring and full opacity. Viewed ones get a solid ring and
        // 0.6 alpha.
        val border = if (hasUnviewedSlides) {
            Modifier.border(
                2.dp,
                Brush.horizontalGradient(listOf(AppPalette.accent.bright, AppPalette.accent.light)),
                CircleShape,
            )
        } else {
            Modifier.border(2.dp, AppPalette.accent.base, CircleShape)
        }
        // The 2dp border is drawn inside the 62dp box, and the 4dp padding leaves a 54dp circular
        // image.
        Box(
            modifier = Modifier
                .size(62.dp)
                .then(border)
                .padding(4.dp)
                .clip(CircleShape)
                .clickable(interactionSource = null, indication = null, onClick = onClick)
        ) {
            // Crop fills the clipped circle and trims what overflows; the loading and error slots
            // are composed only while loading or after a failure.
            SubcomposeAsyncImage(
                model = story.coverUrl,
                contentDescription = null,
                modifier = Modifier.alpha(if (hasUnviewedSlides) 1f else 0.6f),
                loading = { CircularProgressIndicator() },
                error = { Box(Modifier.fillMaxSize()) },
                contentScale = ContentScale.Crop,
            )
        }
        // The title fills the 71dp column, ends with an ellipsis after two lines, and dims
        // together with the cover.
        Text(
            text = story.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .alpha(if (hasUnviewedSlides) 1f else 0.6f),
            color = LocalThemeColors.current.pick(AppPalette.neutral.light, AppPalette.neutral.dark),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.caption.small.third,
        )
    }
}
