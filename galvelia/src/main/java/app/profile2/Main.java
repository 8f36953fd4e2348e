/*
 * Stateless member of the Screen hierarchy that no NavigationAction step targets. Every Main
 * equals every other, and the constant hashCode matches that equality.
 */
package app.profile2;

import app.ui.util.LazyFactory;
import resources.ResourceFactory;

@kotlinx.serialization.Serializable
public final class Main implements Screen {
    public static final Main INSTANCE = new Main();
    public static final Object serializerLazy = LazyFactory.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ResourceFactory(15));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Main)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -136200943;
    }

    /**
     * Casts serializerLazy to kotlin.Lazy and its value to KSerializer; a holder that is not a
     * Lazy around ResourceFactory(15) would throw ClassCastException here.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "Main";
    }
}
