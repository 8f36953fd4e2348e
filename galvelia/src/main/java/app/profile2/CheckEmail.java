package app.profile2;

import app.ui.util.LazyFactory;
import resources.ResourceFactory;

@S8.i
public final class CheckEmail implements Screen {
    public static final CheckEmail INSTANCE = new CheckEmail();
    /**
     * ResourceFactory(11) builds the serializer on the first serializer() call in PUBLICATION
     * mode, and the result is then reused.
     */
    public static final Object serializerLazy = LazyFactory.lazy(O6.i.PUBLICATION, new ResourceFactory(11));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every CheckEmail equals every other one, matching the constant hashCode.
        if (!(obj instanceof CheckEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1604898612;
    }

    public final S8.b_2 serializer() {
        return (S8.b_2) ((O6.h_2) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "CheckEmail";
    }
}
