/*
 * Holds the arguments of one call to one of six composables and replays that call when invoked
 * with a Composer, so one class serves as the restart block for all of them. Each constructor
 * fixes kind and stores its arguments in the shared generic fields label, value, state and flag.
 * invoke switches on kind and casts those fields back to the types that composable takes. The role
 * of each generic field differs by kind, so a field only makes sense together with the kind that
 * set it.
 */
package app.ui.numberinput

import androidx.compose.runtime.Composer
import R.b_2.C as updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.model.CalculationResult
import app.ui.components.OrderSummary
import app.ui.components.ResultPanel
import app.ui.components.StringTextField
import app.ui.components.ValueTextField
import app.ui.inputs.CommentInput
import app.ui.payment.PaymentMethodItem

// Restart lambda shared by several composables; kind selects the composable that is recomposed.
class NumberInputActionFunction : (Composer, Int) -> Unit {
    /**
     * The incoming flags are not used. Every branch passes the stored changed bits, with the
     * lowest bit set, through updateChangedFlags.
     */
    override operator fun invoke(composer: Composer, flags: Int) {
        // Each cast must match what the constructor for that kind stored. A kind paired with
        // another constructor's fields fails with ClassCastException at the first cast.
        when (kind) {
            0 -> StringTextField(label as String, state as (String) -> Unit, modifier, flag, value as String, composer, updateChangedFlags(changed or 1))
            1 -> ValueTextField(value as TextFieldValue, state as (TextFieldValue) -> Unit, modifier, flag, label as String, composer, updateChangedFlags(changed or 1))
            2 -> CommentInput(label as String, state as (String) -> Unit, flag, value as (String) -> Unit, modifier, composer, updateChangedFlags(changed or 1))
            // Here state is the nullable isSelected, so a null is passed through as it is.
            3 -> PaymentMethodItem(label as String, value as String, state as Boolean?, flag, modifier, composer, updateChangedFlags(changed or 1))
            4 -> ResultPanel(label as CalculationResult, flag, value as () -> Unit, state as () -> Unit, modifier, composer, updateChangedFlags(changed or 1))
            else -> OrderSummary(label as CalculationResult, flag, value as () -> Unit, state as () -> Unit, modifier, composer, updateChangedFlags(changed or 1))
        }
    }

    /**
     * The first four constructors each set this to a fixed value (0, 1, 3 or 2); the result
     * constructor takes it from its caller.
     */
    val kind: Int
    val flag: Boolean
    val state: Any?
    val value: Any?
    val modifier: Modifier
    /**
     * These are the changed bits captured from the original call. They are replayed in place of
     * the flags handed to invoke.
     */
    val changed: Int
    val label: Any?

    // StringTextField call
    constructor(
        label: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        value: String,
        changed: Int
    ) {
        this.kind = 0
        this.label = label
        this.state = onValueChange
        this.modifier = modifier
        this.flag = enabled
        this.value = value
        this.changed = changed
    }

    // ValueTextField call (TextFieldValue value + String placeholder)
    constructor(
        text: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        placeholder: String,
        changed: Int
    ) {
        this.kind = 1
        this.value = text
        this.state = onValueChange
        this.modifier = modifier
        this.flag = enabled
        this.label = placeholder
        this.changed = changed
    }

    // PaymentMethodItem call
    constructor(
        name: String,
        details: String,
        isSelected: Boolean?,
        isDefault: Boolean,
        modifier: Modifier,
        changed: Int
    ) {
        this.kind = 3
        this.label = name
        this.value = details
        this.state = isSelected
        this.flag = isDefault
        this.modifier = modifier
        this.changed = changed
    }

    // CommentInput call
    constructor(
        label: String,
        text: (String) -> Unit,
        enabled: Boolean,
        onTextChange: (String) -> Unit,
        modifier: Modifier,
        changed: Int
    ) {
        this.kind = 2
        this.label = label
        this.state = text
        this.flag = enabled
        this.value = onTextChange
        this.modifier = modifier
        this.changed = changed
    }

    // ResultPanel (kind 4) or OrderSummary (any other kind) call
    constructor(
        result: CalculationResult,
        isValid: Boolean,
        onCopy: () -> Unit,
        onShare: () -> Unit,
        modifier: Modifier,
        changed: Int,
        kind: Int
    ) {
        // Only 4, or a value outside 0–3, works here. 4 gives ResultPanel and any other such value
        // gives OrderSummary, while 0–3 would send a CalculationResult into the String or
        // TextFieldValue casts of other branches.
        this.kind = kind
        this.label = result
        this.flag = isValid
        this.value = onCopy
        this.state = onShare
        this.modifier = modifier
        this.changed = changed
    }
}
