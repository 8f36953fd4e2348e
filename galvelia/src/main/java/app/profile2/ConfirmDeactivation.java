package app.profile2;

import app.ui.util.LazyFactory;
import resources.ResourceFactory;

@S8.i
public final class ConfirmDeactivation implements Screen {
    public static final ConfirmDeactivation INSTANCE = new ConfirmDeactivation();
    /**
     * ResourceFactory(12) builds the serializer on the first serializer() call in PUBLICATION
     * mode, and later calls reuse it.
     */
    public static final Object serializerLazy = LazyFactory.lazy(O6.i.PUBLICATION, new ResourceFactory(12));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All ConfirmDeactivation objects are equal, which keeps them consistent with the constant
        // hashCode.
        if (!(obj instanceof ConfirmDeactivation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1412589791;
    }

    public final S8.b_2 serializer() {
        return (S8.b_2) ((O6.h_2) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "ConfirmDeactivation";
    }
}
