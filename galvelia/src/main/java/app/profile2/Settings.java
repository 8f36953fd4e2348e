/*
 * Stack screen that NavigationAction step 17 wraps in SwitchFunction(8) with StackChecker(7). It
 * carries no data, so equals accepts any Settings and hashCode stays constant.
 */
package app.profile2;

import app.ui.util.LazyFactory;
import resources.ResourceFactory;

@kotlinx.serialization.Serializable
public final class Settings implements Screen {
    public static final Settings INSTANCE = new Settings();
    public static final Object serializerLazy = LazyFactory.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ResourceFactory(18));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -573175941;
    }

    /**
     * Casts serializerLazy to kotlin.Lazy and returns its value, built from ResourceFactory(18)
     * under PUBLICATION mode, where the first result wins.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
