/*
 * Lets callers holding a Composer remember a composable lambda under a key, so the same lambda
 * instance survives recomposition.
 */
package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Facade for the minified ComposableLambdaKt (androidx.compose.runtime.internal).
 */
public final class d_2 {
    private d_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposableLambda e(int key, Object block, Composer composer) {
        // Always tracked, with no changed flags passed.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
