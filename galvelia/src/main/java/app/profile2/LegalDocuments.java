package app.profile2;

import app.ui.util.LazyFactory;
import resources.ResourceFactory;

@S8.i
public final class LegalDocuments implements Screen {
    public static final LegalDocuments INSTANCE = new LegalDocuments();
    /**
     * ResourceFactory(14) builds the serializer on the first serializer() call in PUBLICATION
     * mode, and later calls reuse it.
     */
    public static final Object serializerLazy = LazyFactory.lazy(O6.i.PUBLICATION, new ResourceFactory(14));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every LegalDocuments equals every other one, consistent with the constant hashCode.
        if (!(obj instanceof LegalDocuments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 94533975;
    }

    public final S8.b_2 serializer() {
        return (S8.b_2) ((O6.h_2) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "LegalDocuments";
    }
}
