/*
 * Lays out a five-cell number entry: a BasicTextField with a numeric keyboard, whose decoration
 * box draws the cells at a width derived from what the enclosing BoxWithConstraints offers. invoke
 * casts its receiver and hands off to invokeBox. invokeBox remembers a wrapped change callback and
 * a cell width, then passes the text value, the raw change callback, the enabled flag, the
 * selection state and the focus requester on to NumberInputCellsContent. The field and the cells
 * share one FocusRequester instance.
 */
package app.ui.numberinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.ui.numberinput.BasicTextFields.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import app.ui.callbacks.ValueCallback

// kind 0: number input text field inside BoxWithConstraints; kind 1: content for a modifier receiver
// (kind 1, another screen's body over names the tree doesn't hold, stands in
// NumberInputBoxContentRest.kt, left out).
class NumberInputBoxContent : (Any?, Composer, Int) -> Any? {
    /**
     * kind is not consulted, so every call takes the box path. The receiver must be a
     * BoxWithConstraintsScope or the cast fails.
     */
    override fun invoke(receiver: Any?, composer: Composer, changed: Int): Any? {
        return invokeBox(receiver as BoxWithConstraintsScope, composer, changed)
    }

    val kind: Int
    /**
     * Holds the (TextFieldValue) -> Unit change callback, while selectedIndex holds the current
     * TextFieldValue.
     */
    val stateHolder: Any?
    val selectedIndex: Any?

    constructor(
        selectedIndex: TextFieldValue,
        stateHolder: (TextFieldValue) -> Unit,
        alignment: FocusRequester,
        colors: MutableInteractionSource,
        scrollState: Boolean,
        receiver: MutableState<Boolean>
    ) {
        this.kind = 0
        this.selectedIndex = selectedIndex
        this.stateHolder = stateHolder
        this.alignment = alignment
        this.colors = colors
        this.enabled = scrollState
        this.content = receiver
    }

    private fun invokeBox(scope: BoxWithConstraintsScope, composer: Composer, changed: Int): Any {
        // When bits 1–2 (mask 6) say nothing about the scope, the composer is asked whether the
        // scope changed and records 4 (changed) or 2 (same). For example, changed = 0 with an
        // unchanged scope gives dirty = 2.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // The whole body is skipped when the bits mark the scope unchanged and the composer allows
        // skipping.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1746271574)
            val value = selectedIndex as TextFieldValue
            val onValueChange = stateHolder as (TextFieldValue) -> Unit
            // The wrapper is rebuilt whenever the value or the callback changes, so it never
            // closes over a stale TextFieldValue.
            val invalid = composer.changed(5) or composer.changed(value) or composer.changed(onValueChange)
            var rememberedChange = composer.rememberedValue()
            if (invalid || rememberedChange === Composer.Empty) {
                rememberedChange = ValueCallback(2, value, onValueChange)
                composer.updateRememberedValue(rememberedChange)
            }
            // This wrapped callback goes to the text field itself, while the decoration box
            // receives the unwrapped onValueChange.
            val onChange = rememberedChange as (TextFieldValue) -> Unit
            composer.endReplaceGroup()
            val maxWidth = scope.maxWidth
            composer.startReplaceGroup(-1633490746)
            // The width is recomputed only when the offered max width changes.
            val widthChanged = composer.changed(maxWidth.value) or composer.changed(5)
            var rememberedWidth = composer.rememberedValue()
            if (widthChanged || rememberedWidth === Composer.Empty) {
                // Five cells: four 6dp gaps and 24dp padding on each side
                val gaps = 4.toFloat() * 6
                val padding = 24.toFloat() * 2
                val available = scope.maxWidth.value
                // For example, a maxWidth of 360dp gives (360 − 48 − 24) / 5 = 57.6dp per cell.
                // These counts and spacings must stay in step with the row built in
                // NumberInputCellsContent.
                rememberedWidth = Dp((available - padding - gaps) / 5)
                composer.updateRememberedValue(rememberedWidth)
            }
            val cellWidth = rememberedWidth as Dp
            composer.endReplaceGroup()
            // The same requester is handed to the cells below.
            val fieldModifier = Modifier.focusRequester(alignment as FocusRequester)
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            // NumberInputCellsContent never calls the innerTextField it receives, so the row of
            // cells is all the decoration draws.
            val decorationBox = Z.d_2.e(
                2023933584,
                NumberInputCellsContent(value, cellWidth, onValueChange, enabled, content as MutableState<Boolean>, alignment as FocusRequester),
                composer
            )
            // The value stored in colors is passed as the field's interaction source.
            BasicTextField(
                value, onChange, fieldModifier, false, false, null, keyboardOptions, null, true, 0, 0, null, null,
                colors as MutableInteractionSource, null, decorationBox, composer, 100663296, 199680, 24248
            )
        }
        return Unit
    }

    val content: Any?
    val alignment: Any?
    val colors: Any?
    val enabled: Boolean
}
