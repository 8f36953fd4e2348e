package app.root;

import core.Lazy;
import core.LazyThreadSafetyMode;
import app.ui.util.LazyFactory;
import serialization.SearchableProperty;
import serialization.Serializable2;

@Serializable2
public final class HardUpdateConfig implements ChildStackConfig {
    /**
     * Built lazily through RouteContentFactory kind 0. PUBLICATION may run it twice under a race
     * but publishes one result.
     */
    public static final Object serializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteContentFactory(0));
    public static final HardUpdateConfig INSTANCE = new HardUpdateConfig();

    public final SearchableProperty serializer() {
        return (SearchableProperty) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HardUpdateConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -649115324;
    }

    @Override
    public final String toString() {
        return "HardUpdate";
    }
}
