package app.root;

import core.Lazy;
import core.LazyThreadSafetyMode;
import app.ui.util.LazyFactory;
import serialization.SearchableProperty;
import serialization.Serializable2;

@Serializable2
public final class InitReceivingMethodConfig implements ChildStackConfig {
    /**
     * Comes lazily from RouteContentFactory kind 2. PUBLICATION tolerates concurrent first builds
     * while exposing only one value.
     */
    public static final Object serializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteContentFactory(2));
    public static final InitReceivingMethodConfig INSTANCE = new InitReceivingMethodConfig();

    public final SearchableProperty serializer() {
        return (SearchableProperty) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitReceivingMethodConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1771917567;
    }

    @Override
    public final String toString() {
        return "InitReceivingMethod";
    }
}
