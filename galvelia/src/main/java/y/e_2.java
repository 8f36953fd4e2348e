/*
 * Static helpers that forward to Compose layout: one emits a Spacer with the given modifier, the
 * others add window-inset padding for the navigation bars, system bars, soft keyboard or status
 * bar to a modifier and return the result.
 */
package y;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade for the minified SpacerKt (androidx.compose.foundation.layout).
 */
public final class e_2 {
    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private e_2() {
    }

    /** Spacer(modifier) */
    public static void d(Composer composer, Modifier modifier) {
        // The changed flags are always 0 here, whatever the caller's own flags are.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** modifier.navigationBarsPadding() */
    public static Modifier m(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** modifier.systemBarsPadding() */
    public static Modifier n(Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }

    /** modifier.imePadding() */
    public static Modifier j(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    /** modifier.statusBarsPadding() */
    public static Modifier o(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
