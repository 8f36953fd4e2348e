/*
 * Stateless stack screen reached through NavigationAction step 14, the callback that step 1 passes
 * to profileStore.maybeRefresh. It has no data, so every ConfirmDeactivation is equal to every
 * other and all share one hash.
 */
package app.profile2;

import app.ui.util.LazyFactory;
import resources.ResourceFactory;

@kotlinx.serialization.Serializable
public final class ConfirmDeactivation implements Screen {
    public static final ConfirmDeactivation INSTANCE = new ConfirmDeactivation();
    /**
     * serializer() reads this Lazy built with PUBLICATION mode around ResourceFactory(12);
     * concurrent first reads may each build a value, but only the first is kept.
     */
    public static final Object serializerLazy = LazyFactory.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ResourceFactory(12));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmDeactivation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1412589791;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "ConfirmDeactivation";
    }
}
