/*
 * Draws the frame around an inner text field: a filled and bordered outline, then a row with an
 * optional leading icon, a content column and an optional trailing icon, and a label that fades in
 * on the outline's top-left edge. The class is itself a composable function that takes the inner
 * text field, so it can be passed wherever a decoration lambda is expected. All colors are read
 * from State objects while composing, so a color change recomposes the frame. Passing
 * Alignment.TopStart switches the row and column to top alignment; any other alignment centers the
 * row vertically and pushes the column's content to the bottom.
 */
package app.ui.numberinput

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class OutlinedTextFieldDecoration(
    private val alignment: Alignment,
    private val containerColorState: State<Color>,
    private val borderColorState: State<Color>,
    private val shape: Shape,
    private val borderWidth: Dp,
    private val label: String?,
    private val verticalOffset: Dp,
    private val contentPadding: PaddingValues,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val contentModifier: Modifier,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val iconSpacing: Dp,
    private val prefix: (@Composable () -> Unit)?,
    private val labelColorState: State<Color>,
    private val showPlaceholder: Boolean,
    private val textFieldValue: TextFieldValue,
    private val textStyle: TextStyle,
    private val interactionState: InteractionState,
    private val suffix: (@Composable () -> Unit)?,
    private val placeholderColorState: State<Color>,
    private val suffixColorState: State<Color>,
    private val verticalPadding: Dp
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // The minimum intrinsic height sizes this box to its content, which gives the
        // matchParentSize outline below a finite height to fill.
        Box(Modifier.height(IntrinsicSize.Min), contentAlignment = alignment) {
            val outline = Modifier.matchParentSize()
            // The fill and the border use the same shape, and the border is applied after the
            // background, so it is drawn on top of the fill.
            Box(outline.then(outline.background(containerColorState.value, shape).border(borderWidth, borderColorState.value, shape)))
            Box {
                Row(
                    Modifier.padding(contentPadding).fillMaxWidth(),
                    verticalAlignment = if (alignment == Alignment.TopStart) Alignment.Top else Alignment.CenterVertically
                ) {
                    if (leadingIcon != null) {
                        leadingIcon()
                        Spacer(Modifier.width(iconSpacing))
                    }
                    // A weight of 1 gives the column all the width left over between the icons.
                    Column(
                        contentModifier.weight(1f),
                        verticalArrangement = if (alignment == Alignment.TopStart) Arrangement.Top else Arrangement.Bottom
                    ) {
                        prefix?.let { prefix2: @Composable () -> Unit ->
                            ProvideTextStyle(TextStyle(color = labelColorState.value)) { prefix2() }
                        }
                        Box(contentAlignment = alignment) {
                            // In placeholder mode the field's own text is drawn as one ellipsized
                            // line in the placeholder color, and innerTextField is not composed at
                            // all.
                            if (showPlaceholder) {
                                Text(
                                    textFieldValue.text,
                                    Modifier.fillMaxWidth(),
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1,
                                    style = textStyle.merge(TextStyle(color = placeholderColorState.value))
                                )
                            } else {
                                // Qualified so the top-level variant is used, not the ColumnScope one
                                androidx.compose.animation.AnimatedVisibility(
                                    visible = interactionState != InteractionState.UnfocusedEmpty
                                ) {
                                    // The editable field is hidden only in the UnfocusedEmpty
                                    // state and animates in or out when that state changes.
                                    innerTextField()
                                }
                            }
                            // The suffix sits in the same box as the field, so the box's alignment
                            // positions it over the text area rather than beside it.
                            suffix?.let { suffix2: @Composable () -> Unit ->
                                ProvideTextStyle(TextStyle(color = suffixColorState.value)) { suffix2() }
                            }
                        }
                    }
                    // The gap before the trailing icon is sized by verticalPadding, and it is
                    // added only when a trailing icon exists.
                    trailingIcon?.let { trailingIcon2: @Composable () -> Unit ->
                        Spacer(Modifier.width(verticalPadding))
                        trailingIcon2()
                    }
                }
            }
            // A null label and an empty label are treated the same, and both hide the label.
            val showLabel = !(label == null || label.isEmpty())
            // The upward shift is half of verticalOffset plus the border width, so the label sits
            // across the top edge of the outline; for example, 16.dp and 1.dp give an offset of
            // -9.dp.
            AnimatedVisibility(showLabel,
                modifier = Modifier.align(Alignment.TopStart).padding(start = 16.dp)
                    .offset(y = -(verticalOffset / 2 + borderWidth)),
                enter = fadeIn(), exit = fadeOut()
            ) {
                label?.let {
                    Text(text = it)
                }
            }
        }
    }
}
