package app.root;

import configserializers.SerializerFactory;
import core.Lazy;
import core.LazyThreadSafetyMode;
import app.ui.util.LazyFactory;
import serialization.SearchableProperty;
import serialization.Serializable2;

@Serializable2
public final class FirstLaunchConfig implements ChildStackConfig {
    /**
     * Serializer made on first access. PUBLICATION permits duplicate construction under a race,
     * yet one value is published.
     */
    public static final Object serializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(29));
    public static final FirstLaunchConfig INSTANCE = new FirstLaunchConfig();

    public final SearchableProperty serializer() {
        return (SearchableProperty) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstLaunchConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 161420499;
    }

    @Override
    public final String toString() {
        return "FirstLaunch";
    }
}
