package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of a pair of non-null parameters (the compiler's parameter checks, two at a time).
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkStacks(String firstName, Object first, String secondName, Object second) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
    }
}
