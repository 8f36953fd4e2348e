package R0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Facade for an R8-merged holder of kotlin stdlib helpers: the parameter null checks of a two-argument
 * lambda.
 */
public final class o_2 {
    private o_2() {
    }

    /** checkNotNullParameter for both parameters */
    public static void q(String name1, Object value1, String name2, Object value2) {
        Intrinsics.checkNotNullParameter(value1, name1);
        Intrinsics.checkNotNullParameter(value2, name2);
    }
}
