package jaldemex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Facade for the R8-merged holder of kotlin.collections' CollectionsKt functions (kotlin stdlib).
 * R8 merged the UI kit's loader (a) in here too.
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

    /** The UI kit's loader: the indeterminate progress ring (O.B0_2) in the kit's colours; a null modifier for none. */
    public static void a(int changed, int defaults, Composer composer, Modifier modifier) {
        O.B0_2.a(modifier, 0L, 0f, 0L, 0, composer, changed, 0x1e | ((defaults & 1) != 0 ? 1 : 0));
    }
}
