/*
 * Renders one of two composable bodies picked by kind, reading its inputs from untyped constructor
 * slots that each branch casts to its own types. Kind 0 draws a story page in which p2 is the page
 * index into the story list, and it builds the next and previous actions for renderStoryPage. Any
 * other kind draws cart quantity controls for a CartItem, where p2 chooses among a confirm button
 * while editing, a read-only box while the item is being removed, and otherwise a number input
 * beside an icon button. p1 is not read in either branch.
 */
package app.stories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.menu.CartItem
import app.screens.StoryScreens as ActionDispatcher
import app.stories.StoriesEntry as Story
import app.stories.StoriesLaunch as NextPageAction
import app.ui.numberinput.NumberInputStyle
import app.ui.numberinput.QuantityBoxColors
import app.ui.numberinput.QuantityContent
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.Palette
import app.ui.theme.numberInputColors
import kotlinx.coroutines.CoroutineScope

// Kind 0: a page of the story pager; other kinds: the quantity controls switched by AnimatedContent.
class PagerContent(
    private val produceMarketsScope: Any?,
    private val onMarketsChange: Any?,
    private val modifier: Any?,
    private val connection: Any?,
    private val callback: Function<*>,
    private val kind: Int,
) : @Composable (Any, Any) -> Unit {

    @Composable
    override operator fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val page = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val stories = produceMarketsScope as List<Story>
                // page is used directly as a list index, so it must be below stories.size.
                val story = stories[page]
                @Suppress("UNCHECKED_CAST")
                val paused = (onMarketsChange as MutableState<Boolean>).value
                val scope = modifier as CoroutineScope
                val pagerState = connection as PagerState
                @Suppress("UNCHECKED_CAST")
                val onClose = callback as () -> Unit
                // Keyed on every captured value, so the action is rebuilt only when one of them
                // changes and never advances from an outdated page.
                val onNext = remember(page, stories, scope, pagerState, onClose) {
                    NextPageAction(page, stories, scope, onClose, pagerState)
                }
                // Kind 0 DeferredAction launches DelayedDecrement in scope to reach page - 1, and
                // does nothing on page 0.
                val onPrevious = remember(page, scope, pagerState) {
                    DeferredAction(page, scope, pagerState, 0)
                }
                // onClose goes in directly and is also captured inside onNext.
                ActionDispatcher.renderStoryPage(
                    story, paused, onNext, onPrevious, onClose, 0L, Modifier.statusBarsPadding(),
                )
            }
            else -> {
                // In this branch p2 is the editing flag.
                val editing = p2 as Boolean
                val quantity = produceMarketsScope as CartItem
                if (editing) {
                    val first = onMarketsChange as Function1<*, *>
                    val second = modifier as Function1<*, *>
                    // ItemAction of kind 2 captures the item and both callbacks. Remembering it
                    // keeps the same onClick across recompositions until one of them changes.
                    val onConfirm = remember(quantity, first, second) {
                        ItemAction(quantity, first, second, 2)
                    }
                    // The container colour comes from themed, which chooses between the brand
                    // accent and the strong neutral palette entries.
                    val colors = ButtonDefaults.buttonColors(
                        containerColor = LocalAppColors.current.themed(Palette.brand.accent, Palette.neutral.strong),
                    )
                    Button(
                        onClick = onConfirm,
                        colors = colors,
                        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                        content = QuantityContent(3, quantity),
                    )
                } else {
                    // While isRemoving is true, the quantity shows as plain text in a fixed 81 by
                    // 38 dp box with no controls.
                    if (quantity.isRemoving) {
                        val colors = LocalAppColors.current
                        QuantityBox(
                            quantity.quantity.toString(),
                            Modifier.size(81.dp, 38.dp),
                            QuantityBoxColors(
                                colors.themed(Palette.brand.accent, Palette.neutral.strong),
                                colors.themed(Palette.brand.base, Palette.brand.accent),
                            ),
                            LocalAppTypography.current.body.regular.style,
                        )
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            val style = NumberInputStyle(numberInputColors(), false)
                            val onQuantityChange = connection as Function2<*, *, *>
                            // ValueChangeAction of kind 7 binds the item to onQuantityChange, and
                            // is rebuilt only when either of them changes.
                            val onValueChange = remember(onQuantityChange, quantity) {
                                ValueChangeAction(7, onQuantityChange, quantity)
                            }
                            // The 81 dp width equals the width of the removal box.
                            NumberInput(style, quantity.quantity, onValueChange, Modifier.width(81.dp))
                            Spacer(Modifier.width(9.dp))
                            val onItemClick = callback as Function1<*, *>
                            // ItemClickAction of kind 0 binds the item to onItemClick, and is
                            // remembered on both values.
                            val onClick = remember(onItemClick, quantity) {
                                ItemClickAction(onItemClick, quantity, 0)
                            }
                            IconButton(
                                onClick = onClick,
                                modifier = Modifier.size(28.dp),
                                content = ItemIconContent,
                            )
                        }
                    }
                }
            }
        }
    }
}
