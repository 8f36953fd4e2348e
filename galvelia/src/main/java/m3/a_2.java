package m3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Facade for an R8-outlined helper of ComposeNode (androidx.compose.runtime): stores the key hash and
 * hands it to the node's setter (the caller has already checked inserting / changed).
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
