/*
 * Builds a pizza from two halves. PizzaHalvesScreen cross-fades between one HalfPizzaPicker per
 * side. Each picker keeps a single Animatable offset, at 20 units per item and bounded to
 * minOffset..0, and derives the current index from it. Drags move the offset directly. Flings and
 * taps animate it to a whole item and then report the index through onIndexChanged, while the
 * choose button reports it through onSelect. HalfCarouselLayout lays out the names and hit-tests
 * taps; the image of the current pizza, a details tap area and an arrow sit beside it, mirrored
 * for the right half.
 */
package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.splineBasedDecay
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.components.AppButton
import app.components.AppTopBar
import app.components.PrimaryButtonStyle
import app.components.RemoteImage
import app.components.TopBarSize
import app.nutrition.ModifierRequestResponse as PizzaItem
import app.pizza.HalfCarouselMeasurePolicy
import app.resources.*
import app.side.Item as HalfSide
import app.theme.LocalAppColors
import colors.scheme
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import kotlin.math.roundToInt

/**
 * Draws one stroked circle on a full-size canvas. Example: a height of 400px and radius 20.dp at
 * density 2 (40px) give a drawn radius of 160px, centred at (width, 200) for the left half. The
 * default colour is the scheme's text colour at 10% alpha.
 */
@Composable
fun HalfSelectorOutline(
    halfSide: HalfSide,
    modifier: Modifier = Modifier,
    radius: Dp,
    strokeWidth: Dp,
    color: Color = LocalAppColors.current.scheme.text.copy(alpha = 0.1f),
) {
    Canvas(modifier.fillMaxSize()) {
        // The circle is centred on the edge facing the other half, so only half of it
        // shows. Its radius is half the height minus the inset.
        val centerX = if (halfSide == HalfSide.LEFT) size.width else 0f
        drawCircle(
            color = color,
            radius = size.height / 2 - radius.toPx(),
            center = Offset(centerX, size.height / 2),
            style = Stroke(width = strokeWidth.toPx()),
        )
    }
}

/**
 * Lays out the names through HalfCarouselMeasurePolicy and turns taps into item indices.
 * itemOffsets and itemHeights are handed to the policy and read by the tap handler, so a tap can
 * only hit entries that are in those lists; while the lists are empty, every tap is ignored.
 */
@Composable
fun HalfCarouselLayout(
    modifier: Modifier,
    offset: Float,
    selectedIndex: Int,
    halfSide: HalfSide,
    onSelect: (Int) -> Unit,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // Remembered without keys, so the same list objects survive recomposition and never change the
    // measure policy's remember keys.
    val itemOffsets = remember { ArrayList<Float>() }
    val itemHeights = remember { ArrayList<Float>() }
    // The gesture block restarts only when offset or selectedIndex changes. Reading
    // onSelect through this state still calls the newest callback.
    val currentOnSelect by rememberUpdatedState(onSelect)
    val maxShift = with(density) { 200.dp.toPx() }
    Layout(
        content = content,
        modifier = modifier.pointerInput(offset, selectedIndex) {
            // Each item is hit-tested as the half-open span [top, top + height). Example: offsets
            // [0, 60] and heights [60, 60] make a tap at y = 60 select index 1, while a tap at y =
            // 130 selects nothing.
            detectTapGestures { position ->
                val index = itemOffsets.indices.firstOrNull { i ->
                    position.y >= itemOffsets[i] && position.y < itemOffsets[i] + itemHeights[i]
                }
                // Tapping the item already selected does not select it again.
                if (index != null && index != selectedIndex) {
                    currentOnSelect(index)
                }
            }
        },
        measurePolicy = remember(halfSide, itemOffsets, itemHeights, offset, selectedIndex, maxShift) {
            HalfCarouselMeasurePolicy(halfSide, itemOffsets, itemHeights, offset, selectedIndex, maxShift)
        },
    )
}

/**
 * The picker for one side. Its scroll position stays inside the picker: only initialIndex and
 * halfSide come in, and the caller learns the position only through onIndexChanged, onSelect and
 * onDetails.
 */
@Composable
fun HalfPizzaPicker(
    pizzas: List<PizzaItem>,
    halfSide: HalfSide,
    initialIndex: Int,
    onSelect: (Int) -> Unit,
    onIndexChanged: (Int) -> Unit,
    onDetails: (Int) -> Unit,
    selectionLocked: Boolean,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // The spline decay is used only to predict where a fling would stop.
    val decay = splineBasedDecay<Float>(density)
    // Each item takes 20 units of offset and offset runs from minOffset to 0. Integer
    // division centres the start. Example: 5 items give -(4 / 2 * 20) = -40, index 2.
    val startOffset = -((pizzas.size - 1) / 2 * 20.0f)
    val offset = remember { Animatable(startOffset) }
    // pizzas must not be empty. With lastIndex -1, coerceIn(0, lastIndex) below throws.
    val minOffset = -(pizzas.size - 1) * 20.0f
    // The window container's width, converted to dp. The image box is 1.25 times this width, so it
    // is wider than the screen; for example, 400dp gives a 500dp box.
    val screenWidth = with(density) { LocalWindowInfo.current.containerSize.width.toDp() }
    val itemSize = screenWidth * 1.25f
    // Keyed on minOffset, so the bounds are set again when the number of pizzas changes. Example:
    // 5 items give bounds -80..0.
    LaunchedEffect(minOffset, 0.0f) {
        offset.updateBounds(minOffset, 0f)
    }
    val currentIndex by remember(pizzas) {
        // Rounds the scroll position to the nearest item. Example: offset -47 gives 2.35,
        // so index 2.
        derivedStateOf { (-offset.value / 20f).roundToInt().coerceIn(0, pizzas.lastIndex) }
    }
    // A drag moves the offset by a tenth of the pixel delta, so dragging down 200px adds 20, one
    // item toward index 0. snapTo clamps the value to the bounds set above.
    val dragState = rememberDraggableState { delta ->
        scope.launch { offset.snapTo(offset.value + delta / 10f) }
    }
    var containerSize by remember { mutableStateOf(Size.Zero) }
    LaunchedEffect(halfSide) {
        // Restarted whenever the side changes, which snaps to the side's initial item
        // clamped into range.
        offset.snapTo((-initialIndex * 20f).coerceIn(minOffset, 0f))
    }
    Box(modifier) {
        // Drawn first, so the outline lies beneath the carousel and the image.
        HalfSelectorOutline(halfSide, radius = 20.dp, strokeWidth = 2.dp)
        HalfCarouselLayout(
            modifier = Modifier
                .draggable(
                    state = dragState,
                    orientation = Orientation.Vertical,
                    onDragStopped = { velocity ->
                        scope.launch {
                            // The fling lands where decay would stop, clamped to the range
                            // and then rounded to a whole item, before the index is
                            // reported.
                            val target = decay.calculateTargetValue(offset.value, velocity).coerceIn(minOffset, 0f)
                            // Example: from -30, a fling predicted to stop at -47 settles on
                            // round(-2.35) × 20 = -40, and once the animation ends onIndexChanged
                            // receives 2.
                            offset.animateTo((target / 20f).roundToInt() * 20f)
                            onIndexChanged(currentIndex)
                        }
                    },
                )
                .then(
                    if (halfSide == HalfSide.RIGHT) Modifier.padding(end = 12.dp)
                    else Modifier.padding(start = 12.dp)
                ),
            offset = offset.value,
            selectedIndex = currentIndex,
            halfSide = halfSide,
            onSelect = { index ->
                scope.launch {
                    // The index is reported only after the animation to the tapped item
                    // ends.
                    offset.animateTo((-index * 20f).coerceIn(minOffset, 0f))
                    onIndexChanged(index)
                }
            },
        ) {
            // One Text per pizza in list order, so each child's position is the same index that
            // the offset and the taps use.
            pizzas.forEach { pizza -> Text(pizza.name) }
        }
        Box(Modifier.fillMaxHeight()) {
            val pizzaAlignment = if (halfSide == HalfSide.RIGHT) Alignment.CenterStart else Alignment.CenterEnd
            // Shifts the image sideways so most of it lies off screen toward the side it
            // belongs to.
            val rowOffset = if (halfSide == HalfSide.RIGHT) -(screenWidth - itemSize / 2) else screenWidth - itemSize / 2
            // Shifts the row sideways by the screen width minus half the image box. Example: with
            // a 400dp screen and a 500dp box, the left half moves 150dp right and the right half
            // 150dp left. For the right half, the -42dp spacing makes the image and the arrow
            // overlap.
            Row(
                modifier = Modifier
                    .align(pizzaAlignment)
                    .offset(x = rowOffset)
                    .fillMaxHeight(),
                horizontalArrangement = if (halfSide == HalfSide.RIGHT) Arrangement.spacedBy((-42).dp) else Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The left half draws its arrow before the image, as a triangle pointing right and
                // shifted 42dp to the right.
                if (halfSide == HalfSide.LEFT) {
                    Canvas(Modifier.size(18.dp, 22.dp).offset(x = 42.dp)) {
                        val arrow = Path().apply {
                            moveTo(0f, 0f)
                            lineTo(size.width, size.height / 2)
                            lineTo(0f, size.height)
                            close()
                        }
                        drawPath(arrow, Color.White)
                    }
                }
                Box(Modifier.size(itemSize)) {
                    // currentIndex is clamped to lastIndex, so this lookup stays in range for any
                    // non-empty list.
                    val pizza = pizzas[currentIndex]
                    // For the right half, scale(-1, 1) mirrors the image horizontally. The loading
                    // slot shows nothing.
                    RemoteImage(
                        url = pizza.product?.imageUrl,
                        contentDescription = pizza.name,
                        modifier = Modifier
                            .fillMaxSize()
                            .onGloballyPositioned { containerSize = it.size.toSize() }
                            .then(if (halfSide == HalfSide.RIGHT) Modifier.scale(-1.0f, 1.0f) else Modifier),
                        loading = {},
                        alignment = Alignment.CenterStart,
                        contentScale = ContentScale.FillHeight,
                    )
                    // The details area is disabled while the selection is locked or the
                    // item is sold out.
                    val detailsEnabled = !selectionLocked && pizzas[currentIndex].product?.isInStopList != true
                    // An invisible, ripple-free tap target that is 70% of the image box, fully
                    // rounded, and placed on the side facing the other half. A tap opens the
                    // details for the current index.
                    Box(
                        Modifier
                            .align(if (halfSide == HalfSide.LEFT) Alignment.CenterEnd else Alignment.CenterStart)
                            .size(itemSize * 0.7f)
                            .clip(RoundedCornerShape(50))
                            .clickable(
                                interactionSource = null,
                                indication = null,
                                enabled = detailsEnabled,
                                onClick = { onDetails(currentIndex) },
                            )
                    )
                }
                // The right half draws its arrow after the image, pointing left.
                if (halfSide == HalfSide.RIGHT) {
                    Canvas(Modifier.size(18.dp, 22.dp)) {
                        val arrow = Path().apply {
                            moveTo(size.width, 0f)
                            lineTo(0f, size.height / 2)
                            lineTo(size.width, size.height)
                            close()
                        }
                        drawPath(arrow, Color.White)
                    }
                }
            }
        }
        // A locked selection shows half_selected on either side; otherwise the label names the
        // side.
        val buttonText = stringResource(
            if (selectionLocked) Res.string.half_selected
            else if (halfSide == HalfSide.RIGHT) Res.string.choose_right_half
            else Res.string.choose_left_half
        )
        val soldOut = pizzas[currentIndex].product?.isInStopList == true
        // Only a sold-out item disables this button. A tap reports currentIndex through onSelect.
        AppButton(
            PrimaryButtonStyle,
            Modifier.fillMaxWidth(0.4f).align(Alignment.BottomCenter),
            buttonText,
            enabled = !soldOut,
            onClick = { onSelect(currentIndex) },
        )
    }
}

/**
 * Screen for both halves: a gradient background, a top bar and, when the list is not empty, the
 * picker for the side in halfSide. Both sides use the same pizzaList; the left side starts at
 * currentIndex and the right side at selectorPosition.
 */
@Composable
fun PizzaHalvesScreen(
    onBack: () -> Unit,
    onProduct: (Int) -> Unit,
    onHalfSelected: (Int) -> Unit,
    onHalfSelectorPositionChanged: (Int) -> Unit,
    onPizzaHalfChanged: (Int) -> Unit,
    pizzaList: List<PizzaItem>,
    selectedHalves: List<PizzaItem>?,
    halfSide: HalfSide,
    currentIndex: Int,
    selectorPosition: Int,
    isCompleted: Boolean,
    modifier: Modifier = Modifier,
) {
    // The background is applied before systemBarsPadding, so the gradient also fills the area
    // behind the system bars.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0xFFF36311).copy(alpha = 0.2f),
                        Color(0xB14C00).copy(alpha = 0.0f),
                    )
                )
            )
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppTopBar(
            TopBarSize.Small,
            { onBack() },
            title = "\u041f\u0438\u0446\u0446\u0430 \u0438\u0437 \u043f\u043e\u043b\u043e\u0432\u0438\u043d\u043e\u043a",
        )
        // Nothing is shown for an empty list, which keeps the picker from indexing an
        // empty list.
        if (pizzaList.isNotEmpty()) {
            // Changing halfSide fades the old picker out and a new one in, and each picker has its
            // own remembered offset. A selection calls onPizzaHalfChanged and then onHalfSelected
            // with the same index. The picker is locked when isCompleted is true or exactly two
            // halves are selected; a null selectedHalves does not lock it.
            AnimatedContent(
                targetState = halfSide,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { side ->
                HalfPizzaPicker(
                    pizzas = pizzaList,
                    halfSide = side,
                    initialIndex = if (side == HalfSide.LEFT) currentIndex else selectorPosition,
                    onSelect = { index ->
                        onPizzaHalfChanged(index)
                        onHalfSelected(index)
                    },
                    onIndexChanged = onHalfSelectorPositionChanged,
                    onDetails = onProduct,
                    selectionLocked = isCompleted || selectedHalves?.size == 2,
                )
            }
        }
    }
}
