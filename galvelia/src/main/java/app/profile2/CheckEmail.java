/*
 * Stack screen that NavigationAction step 11 puts on the profile stack. It carries no fields, so
 * equality is by type alone and hashCode is a constant.
 */
package app.profile2;

import app.ui.util.LazyFactory;
import resources.ResourceFactory;

@kotlinx.serialization.Serializable
public final class CheckEmail implements Screen {
    public static final CheckEmail INSTANCE = new CheckEmail();
    /**
     * PUBLICATION mode: ResourceFactory(11) may run more than once under contention, but only the
     * first result is kept and returned by serializer().
     */
    public static final Object serializerLazy = LazyFactory.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ResourceFactory(11));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1604898612;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "CheckEmail";
    }
}
