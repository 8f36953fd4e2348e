package A5;

import kotlin.ResultKt;

/**
 * Facade for the minified kotlin.ResultKt (kotlin stdlib): the helpers compiled suspend code calls.
 */
public final class W_2 {
    private W_2() {
    }

    /** createFailure(exception) */
    public static Object n(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** throwOnFailure(result) */
    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
