package jaldemex;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;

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

    /** rememberScrollState() (androidx.compose.foundation, from the same merged holder) */
    public static ScrollState i0(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
