package A4;

import androidx.compose.runtime.Composer;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * Facade for the R8-merged StringResourcesKt (org.jetbrains.compose.resources): stringResource called
 * with an explicit composer.
 */
public abstract class b_2 {
    /** stringResource(resource) */
    public static String C(StringResource resource, Composer composer) {
        return StringResourcesKt.stringResource(resource, composer, 0);
    }

    /** stringResource(resource, *formatArgs) */
    public static String D(StringResource resource, Object[] formatArgs, Composer composer) {
        return StringResourcesKt.stringResource(resource, formatArgs, composer, 0);
    }
}
