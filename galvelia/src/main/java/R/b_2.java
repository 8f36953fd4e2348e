package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Objects;

/**
 * Facade for the R8-merged holder of Compose runtime top-level functions (androidx.compose.runtime):
 * hands each call on to the real runtime.
 */
public final class b_2 {
    private b_2() {
    }

    /** Updater.set(value, block): applies block to the node when inserting or when value changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void z(Composer composer, Function2 block, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags(flags) */
    public static int C(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): rememberCoroutineScope's scope */
    public static CoroutineScope o(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** createCompositionCoroutineScope(context, composer) */
    public static CoroutineScope o(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }
}
