/*
 * A static Java bridge that passes every argument to foundation's BasicTextField overload that
 * takes a TextFieldValue. That overload also takes the composer and the changed, changed1 and
 * defaults bitmasks, which are forwarded unchanged. decorationBox arrives as Object and is cast
 * here, and the class holds no state.
 */
package app.ui.numberinput;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Calls foundation's BasicTextField (the TextFieldValue form) with an explicit composer and its
 * changed and default flags, as the decompiled number input does; Kotlin sources cannot pass them.
 */
public final class BasicTextFields {
    /**
     * The private constructor means no instance is ever made; only the static method is used.
     */
    private BasicTextFields() {
    }

    /**
     * The suppression covers the decorationBox cast. The generic arguments are erased, so only the
     * Function3 interface is checked at runtime.
     */
    @SuppressWarnings("unchecked")
    public static void BasicTextField(TextFieldValue value, Function1<? super TextFieldValue, Unit> onValueChange, Modifier modifier,
            boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, Brush cursorBrush, Object decorationBox, Composer composer,
            int changed, int changed1, int defaults) {
        // The bitmasks describe the arguments by their positions, so the argument order must match
        // the callee's parameter list.
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
            singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
            (Function3<? super Function2<? super Composer, ? super Integer, Unit>, ? super Composer, ? super Integer, Unit>) decorationBox,
            composer, changed, changed1, defaults);
    }
}
