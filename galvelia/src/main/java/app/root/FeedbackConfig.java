package app.root;

import configserializers.SerializerFactory;
import core.Lazy;
import core.LazyThreadSafetyMode;
import app.ui.util.LazyFactory;
import serialization.SearchableProperty;
import serialization.Serializable2;

@Serializable2
public final class FeedbackConfig implements ChildSlotConfig {
    /**
     * Built on first use. In PUBLICATION mode, concurrent first calls may each build one, but all
     * see a single published value.
     */
    public static final Object serializer$delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(25));
    public static final FeedbackConfig INSTANCE = new FeedbackConfig();

    public final SearchableProperty serializer() {
        return (SearchableProperty) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -921211033;
    }

    @Override
    public final String toString() {
        return "Feedback";
    }
}
