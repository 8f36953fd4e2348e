/*
 * Stack screen that NavigationAction step 12 wraps in a SwitchFunction for the profile stack. With
 * no state, type alone decides equality, and hashCode returns the same constant for every
 * instance.
 */
package app.profile2;

import app.ui.util.LazyFactory;
import resources.ResourceFactory;

@kotlinx.serialization.Serializable
public final class LegalDocuments implements Screen {
    public static final LegalDocuments INSTANCE = new LegalDocuments();
    public static final Object serializerLazy = LazyFactory.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ResourceFactory(14));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalDocuments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 94533975;
    }

    /**
     * Returns the serializer held by the PUBLICATION-mode Lazy around ResourceFactory(14); under
     * concurrent first reads, the first result is the one kept.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "LegalDocuments";
    }
}
