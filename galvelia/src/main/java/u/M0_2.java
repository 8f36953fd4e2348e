package u;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the R8-merged holder of Compose foundation's gesture functions
 * (androidx.compose.foundation.gestures): hands each call on to the real function.
 */
public final class M0_2 {
    private M0_2() {
    }

    /** scope.awaitEachGesture(block): runs block for each gesture until the scope is cancelled. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object c(PointerInputScope scope, Function2 block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }
}
