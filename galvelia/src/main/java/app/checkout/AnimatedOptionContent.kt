/*
 * Returns a composable lambda, run in an AnimatedVisibilityScope, that lays out two single-line
 * rounded input fields in a horizontally centred column spaced 13 dp apart. Neither field keeps
 * its own text. Each shows the value from its FieldEntry and hands every edit to the matching
 * onValueChange callback, so the caller must feed new text back in through option or otherOption.
 * Focus events on each field go through FocusChangeHandler, which uses the caller's flag to decide
 * when to call onClick or otherOnClick. The Done key goes through KeyboardActionHandler, which
 * clears focus. Both fields share the same height, shape, border width and colour set, with
 * colours chosen through LocalAppColors.current.pick from two palette values.
 */
package app.checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.delivery.InputState as FieldEntry
import colors.Palette
import app.ui.format.InputFormat
import app.ui.input.Shadow
import app.ui.style.fieldColors
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import colors.pick

/**
 * Builds two stacked fields, one for option and one for otherOption. The caller owns the focus
 * flags, so they persist between compositions. Each field shows value as its value and passes isError
 * as its error.
 */
internal fun AnimatedOptionContent(
    option: FieldEntry,
    focusManager: FocusManager,
    onClick: () -> Unit,
    onValueChange: (String) -> Unit,
    otherOption: FieldEntry,
    otherOnClick: () -> Unit,
    otherOnValueChange: (String) -> Unit,
    isFocused: MutableState<Boolean>,
    otherIsFocused: MutableState<Boolean>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 18.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(13.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // First field, with a plain text keyboard. The focus handler is cached with remember keyed
        // only on onClick. A new onClick builds a new handler, but a different isFocused state
        // passed with the same onClick keeps the one captured earlier.
        Shadow(
            value = option.value,
            onValueChange = onValueChange,
            modifier = Modifier
                .height(68.dp)
                .fillMaxWidth()
                .onFocusChanged(
                    remember(onClick) {
                        // Trace: the first focus event, focused or not, only sets isFocused to
                        // true. Any later event with the field unfocused calls onClick, and
                        // focused events keep setting the flag to true, so every loss of focus
                        // after that calls onClick again.
                        FocusChangeHandler(
                            onClick,
                            isFocused
                        )
                    }
                ),
            placeholder = OptionFieldLabels.first,
            textStyle = LocalAppTypography.current.body.large.regular,
            keyboardActions = KeyboardActions(
                onDone = remember(focusManager) { KeyboardActionHandler(0, focusManager) }
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            shape = RoundedCornerShape(24.dp),
            colors = fieldColors(
                LocalAppColors.current.pick(Palette.base.white, Color(Palette.overlayBase.toULong())),
                Color(Palette.shades5.shade50.toULong()),
                LocalAppColors.current.pick(Palette.base.white, Color(Palette.overlayBase.toULong())),
                LocalAppColors.current.pick(Palette.base.black, Palette.base.white),
                LocalAppColors.current.pick(Palette.base.black, Palette.base.white),
                Palette.primary.tone500
            ),
            contentPadding = PaddingValues(20.dp, 10.dp, 20.dp, 10.dp),
            error = option.isError,
            borderWidth = 2.dp
        )
        // Second field differs from the first in four ways: its phone keyboard, the InputFormat(8)
        // it passes, its 8 dp vertical content padding instead of 10 dp, and action code 1. Codes
        // 0 and 1 take the same branch in KeyboardActionHandler, so Done force-clears focus in
        // both fields.
        Shadow(
            value = otherOption.value,
            onValueChange = otherOnValueChange,
            modifier = Modifier
                .height(68.dp)
                .fillMaxWidth()
                .onFocusChanged(
                    remember(otherOnClick) {
                        // Uses otherIsFocused, kept apart from isFocused, so focus history in one
                        // field never triggers the other field's callback.
                        FocusChangeHandler(
                            otherOnClick,
                            otherIsFocused
                        )
                    }
                ),
            placeholder = OptionFieldLabels.second,
            textStyle = LocalAppTypography.current.body.large.regular,
            inputFormat = InputFormat(8),
            keyboardActions = KeyboardActions(
                onDone = remember(focusManager) { KeyboardActionHandler(1, focusManager) }
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            shape = RoundedCornerShape(24.dp),
            colors = fieldColors(
                LocalAppColors.current.pick(Palette.base.white, Color(Palette.overlayBase.toULong())),
                Color(Palette.shades5.shade50.toULong()),
                LocalAppColors.current.pick(Palette.base.white, Color(Palette.overlayBase.toULong())),
                LocalAppColors.current.pick(Palette.base.black, Palette.base.white),
                LocalAppColors.current.pick(Palette.base.black, Palette.base.white),
                Palette.primary.tone500
            ),
            contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 8.dp),
            error = otherOption.isError,
            borderWidth = 2.dp
        )
    }
}
