package app.root;

import configserializers.SerializerFactory;
import core.Lazy;
import core.LazyThreadSafetyMode;
import app.ui.util.LazyFactory;
import serialization.SearchableProperty;
import serialization.Serializable2;

@Serializable2
public final class SupportConfig implements ChildSlotConfig {
    /**
     * Created lazily on first serializer call. Under PUBLICATION, threads racing on first access
     * end up sharing one result.
     */
    public static final Object serializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(27));
    public static final SupportConfig INSTANCE = new SupportConfig();

    public final SearchableProperty serializer() {
        return (SearchableProperty) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -492832851;
    }

    @Override
    public final String toString() {
        return "Support";
    }
}
