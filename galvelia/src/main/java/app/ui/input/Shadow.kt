/*
 * Draws the field with foundation's BasicTextField and a decoration box that paints the
 * background, border and padding around the inner text field. A remembered interaction source is
 * passed to the field, and its focus state picks the border colour on each recomposition. Edits go
 * straight to onValueChange, and inputFormat changes only how the value is shown.
 */
package app.ui.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import app.ui.style.FieldColors

/**
 * The kit's filled text field: [value] in [textStyle] on the container colour inside a
 * [borderWidth] border of [shape] (the focused border while focused, the error colour when
 * [error]), [placeholder] while the value is empty, the value shown through [inputFormat].
 */
@Composable
fun Shadow(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    placeholder: @Composable () -> Unit,
    textStyle: TextStyle,
    inputFormat: VisualTransformation = VisualTransformation.None,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    singleLine: Boolean,
    shape: Shape,
    colors: FieldColors,
    contentPadding: PaddingValues,
    error: Boolean,
    borderWidth: Dp,
) {
    // The source is remembered so the same instance lasts across recompositions. A new one on each
    // pass would reset the focus state collected below.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // Error outranks focus: a focused field with error set still gets colors.error.
    val borderColor = if (error) colors.error else if (focused) colors.focusedBorder else colors.border
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle.copy(color = colors.text),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        visualTransformation = inputFormat,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursor),
        decorationBox = { innerTextField ->
            Box(
                Modifier.background(colors.container, shape).border(borderWidth, borderColor, shape).padding(contentPadding),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The check uses the raw value, not the formatted text. The placeholder is drawn
                // first, so the inner text paints over it.
                if (value.isEmpty()) placeholder()
                // BasicTextField expects its decoration box to call innerTextField exactly once.
                innerTextField()
            }
        },
    )
}
