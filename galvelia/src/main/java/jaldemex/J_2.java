package jaldemex;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Facade for the R8-merged holder of kotlin.collections' CollectionsKt functions (kotlin stdlib).
 */
public final class J_2 {
    private J_2() {
    }

    /** list.lastIndex */
    public static int S(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(*elements) */
    public static <T> List<T> b0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
