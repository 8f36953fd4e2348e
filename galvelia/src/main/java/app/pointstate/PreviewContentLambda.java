/*
 * Stateless composable body that shows a loading indicator; the generic invoke unboxes the change
 * flags and passes them to the typed invoke, which either skips or draws.
 */
package app.pointstate;

import runtime.UnitValue;

import composeruntime.ComposeScope;

import kotlin.jvm.functions.Function2;

import app.nav.stack.AppUtilsKt;

public final class PreviewContentLambda implements Function2 {
    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((ComposeScope) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(ComposeScope composer, int changed) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 3) == 2 && composer.canSkip()) {
            composer.skipToEnd();
        } else {
            // Reached for any other flag value; for example changed 0 gives 0 & 3 = 0, not 2, so
            // it draws even when the composer could skip.
            AppUtilsKt.LoadingIndicator(0, composer);
        }
    }
}
