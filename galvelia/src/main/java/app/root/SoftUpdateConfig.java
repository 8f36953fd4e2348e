package app.root;

import configserializers.SerializerFactory;
import core.Lazy;
import core.LazyThreadSafetyMode;
import app.ui.util.LazyFactory;
import serialization.SearchableProperty;
import serialization.Serializable2;

@Serializable2
public final class SoftUpdateConfig implements ChildSlotConfig {
    /**
     * Serializer resolved lazily on first call. PUBLICATION allows racing initializers but exposes
     * one value to every reader.
     */
    public static final Object serializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(26));
    public static final SoftUpdateConfig INSTANCE = new SoftUpdateConfig();

    public final SearchableProperty serializer() {
        return (SearchableProperty) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoftUpdateConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1270225675;
    }

    @Override
    public final String toString() {
        return "SoftUpdate";
    }
}
