package s3;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.PluralStringResource;
import org.jetbrains.compose.resources.PluralStringResourcesKt;

/**
 * Facade for the R8-merged PluralStringResourcesKt (compose-multiplatform resources), with
 * Compose animation's CrossfadeKt merged in.
 */
public final class g {
    private g() {
    }

    /** pluralStringResource(resource, quantity, *formatArgs) */
    public static String z(PluralStringResource resource, int quantity, Object[] formatArgs, Composer composer, int changed) {
        return PluralStringResourcesKt.pluralStringResource(resource, quantity, formatArgs, composer, changed);
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content); default marks the arguments left at their defaults. */
    public static void g(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }

    /**
     * The kit's text field (R8's c, merged here): value, onValueChange, modifier, label, textStyle,
     * shape and contentPadding reach CodeField; the other parameters stay at its defaults.
     */
    public static void c(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, Object p3, Object label, Object p5,
                         Object p6, androidx.compose.ui.text.TextStyle textStyle, Object p8, float p9, Object p10, float p11, Object p12,
                         Object p13, Object p14, boolean p15, int p16, boolean p17, androidx.compose.ui.graphics.Shape shape, Object p19,
                         androidx.compose.foundation.layout.PaddingValues contentPadding, Object p21, boolean p22, boolean p23, float p24,
                         Object p25, Composer composer, int changed, int changed1, int changed2, int defaults) {
        CodeField.c(value, onValueChange, modifier, label, textStyle, shape, contentPadding, composer);
    }
}
