package P6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Facade for R8's merged holder of kotlin.collections.CollectionsKt: F0 = getOrNull(index).
 */
public final class q_2 {
    private q_2() {
    }

    public static <T> T F0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
