package P6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Facade for R8's merged holder of kotlin.collections.CollectionsKt: F0 = getOrNull(index),
 * z0 = dropLast(1) (the stack without its top entry, as the root and promo stacks pop), I0 = joinToString with the
 * default mask of the call (bits 2..5: prefix, postfix, limit, truncated and transform left at their defaults),
 * g1 = toList.
 */
public final class q_2 {
    private q_2() {
    }

    public static <T> T F0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> z0(List<? extends T> list) {
        return CollectionsKt.dropLast(list, 1);
    }

    public static String I0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 4) != 0 ? "" : prefix, (defaults & 8) != 0 ? "" : postfix,
                -1, "...", null);
    }

    public static <T> List<T> g1(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
