package t8;

import kotlin.text.StringsKt;

/**
 * Facade for R8's merged holder of kotlin.text's indent functions (StringsKt__IndentKt): P = trimIndent.
 */
public final class o_2 {
    private o_2() {
    }

    public static String P(String text) {
        return StringsKt.trimIndent(text);
    }
}
