package N9;

import kotlin.coroutines.CoroutineContext;

/**
 * Facade for R8-merged kotlin stdlib helpers of CoroutineContext: W = the default plus of a
 * context (CoroutineContext.plus as the interface implements it).
 */
public final class c_2 {
    private c_2() {
    }

    public static CoroutineContext W(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }
}
