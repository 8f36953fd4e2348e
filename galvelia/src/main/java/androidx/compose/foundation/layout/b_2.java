/*
 * Exposes Compose's box scope to callers as one static object whose BoxScope methods forward to
 * BoxScopeInstance, so code compiled against the short names reaches the library's alignment and
 * parent-size modifiers.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Facade for the minified BoxScopeInstance (androidx.compose.foundation.layout): a is the box scope,
 * with a(modifier, alignment) = align and b() = matchParentSize.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Scope has no fields, so one shared instance serves every caller.
     */
    public static final Scope a = new Scope();

    public static final class Scope implements BoxScope {
        @Override
        public Modifier align(Modifier modifier, Alignment alignment) {
            return BoxScopeInstance.INSTANCE.align(modifier, alignment);
        }

        @Override
        public Modifier matchParentSize(Modifier modifier) {
            return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
        }

        public Modifier a(Modifier modifier, Alignment alignment) {
            return align(modifier, alignment);
        }

        public Modifier b() {
            // Starts from the empty Modifier chain rather than a caller's modifier, so further
            // modifiers must be chained onto the result.
            return matchParentSize(Modifier.Companion);
        }
    }
}
