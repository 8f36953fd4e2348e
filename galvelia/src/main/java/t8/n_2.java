package t8;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Facade for R8's merged holder of kotlin.text.StringsKt: I0 = split(delimiters, ignoreCase = false,
 * limit) with the default mask of the call (bit 4: limit defaulted to 0); w0 = isBlank.
 */
public final class n_2 {
    private n_2() {
    }

    public static List<String> I0(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : limit);
    }

    public static boolean w0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
