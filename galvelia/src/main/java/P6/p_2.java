package P6;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Facade for R8's holder of kotlin.collections.ArraysKt: f0 = filterNotNull.
 */
public final class p_2 {
    private p_2() {
    }

    public static <T> List<T> f0(T[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
