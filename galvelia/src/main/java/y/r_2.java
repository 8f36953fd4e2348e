/*
 * Static helpers for Box: one returns Box's measure policy for an alignment, which may be a shared
 * cached instance, and the other emits a Box with no content, so only the modifier's size and
 * drawing show.
 */
package y;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Facade for the minified BoxKt (androidx.compose.foundation.layout).
 */
public final class r_2 {
    private r_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        // With propagateMinConstraints true, the Box passes its minimum constraints on to its
        // children.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) without content */
    public static void a(Modifier modifier, Composer composer, int changed) {
        // changed is forwarded unchanged as the caller's Compose change flags.
        BoxKt.Box(modifier, composer, changed);
    }
}
