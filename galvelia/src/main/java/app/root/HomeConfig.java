package app.root;

import core.Lazy;
import core.LazyThreadSafetyMode;
import app.ui.util.LazyFactory;
import serialization.SearchableProperty;
import serialization.Serializable2;

@Serializable2
public final class HomeConfig implements ChildStackConfig {
    /**
     * Lazily produced by RouteContentFactory kind 1. Under PUBLICATION, racing first calls still
     * share one published serializer.
     */
    public static final Object serializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteContentFactory(1));
    public static final HomeConfig INSTANCE = new HomeConfig();

    public final SearchableProperty serializer() {
        return (SearchableProperty) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1946646671;
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
