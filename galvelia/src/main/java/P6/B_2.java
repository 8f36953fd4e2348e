package P6;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Facade for R8's holder of kotlin.collections.MapsKt: O = toMap(pairs).
 */
public final class B_2 {
    private B_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map O(Iterable pairs) {
        return MapsKt.toMap((Iterable<? extends Pair<?, ?>>) pairs);
    }
}
