package W8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Facade for the minified kotlinx.serialization.internal.StringSerializer: `a` is its instance.
 */
public final class p0_2 {
    public static final KSerializer<String> a = StringSerializer.INSTANCE;

    private p0_2() {
    }
}
