package u9;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Facade for an R8-merged static holder; a is activity-compose's BackHandler.
 */
public final class g {
    private g() {
    }

    /** BackHandler(enabled, onBack) */
    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, Object onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, 0);
    }
}
