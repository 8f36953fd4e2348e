/*
 * Stateless stack screen that NavigationAction step 4 wraps in a SwitchFunction for the stack
 * navigation. Any Avtorubles equals any other, and the fixed hashCode keeps hashing consistent
 * with that.
 */
package app.profile2;

import app.ui.util.LazyFactory;
import resources.ResourceFactory;

@kotlinx.serialization.Serializable
public final class Avtorubles implements Screen {
    public static final Avtorubles INSTANCE = new Avtorubles();
    public static final Object serializerLazy = LazyFactory.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ResourceFactory(10));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Avtorubles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1930446339;
    }

    /**
     * Casts the held object to kotlin.Lazy and its value to KSerializer, so serializerLazy must
     * hold a Lazy around ResourceFactory(10) or this throws ClassCastException.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "Avtorubles";
    }
}
