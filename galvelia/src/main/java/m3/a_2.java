package m3;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.ResourceItem;

import java.util.Collections;
import java.util.Set;

/**
 * Facade for R8-outlined helpers: the key-hash step of ComposeNode (androidx.compose.runtime) and the
 * resource item set of Compose Multiplatform resources' generated accessors.
 */
public final class a_2 {
    private a_2() {
    }

    /** Stores the key hash and hands it to the node's setter (the caller has checked inserting / changed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** The slot's new MutableInteractionSource (remember { MutableInteractionSource() } when the slot is empty). */
    public static Object r(Composer composer) {
        Object source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** setOf(ResourceItem(emptySet(), path, offset, size)) */
    public static Set<ResourceItem> q(long offset, long size, String path) {
        return Collections.singleton(new ResourceItem(Collections.emptySet(), path, offset, size));
    }
}
