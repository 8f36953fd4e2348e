package s3;

import androidx.compose.runtime.Composer;
import org.jetbrains.compose.resources.PluralStringResource;
import org.jetbrains.compose.resources.PluralStringResourcesKt;

/**
 * Facade for the R8-merged PluralStringResourcesKt (compose-multiplatform resources).
 */
public final class g {
    private g() {
    }

    /** pluralStringResource(resource, quantity, *formatArgs) */
    public static String z(PluralStringResource resource, int quantity, Object[] formatArgs, Composer composer, int changed) {
        return PluralStringResourcesKt.pluralStringResource(resource, quantity, formatArgs, composer, changed);
    }
}
