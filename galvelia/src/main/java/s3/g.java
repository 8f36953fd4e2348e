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
}
