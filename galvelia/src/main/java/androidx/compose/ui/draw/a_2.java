package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Facade for the minified DrawModifierKt (androidx.compose.ui.draw).
 */
public final class a_2 {
    private a_2() {
    }

    /** modifier.drawWithContent(onDraw); onDraw is a Function1 (typed Object, as Kotlin callers hold it as kotlin.jvm.functions.Function1) */
    @SuppressWarnings("unchecked")
    public static Modifier c(Modifier modifier, Object onDraw) {
        return DrawModifierKt.drawWithContent(modifier, (Function1) onDraw);
    }
}
