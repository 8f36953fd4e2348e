/*
 * A singleton stack config with no fields. ActionInvoker puts its INSTANCE into one-element config
 * arrays for several navigation kinds. serializer() returns the value of the holder built with
 * RouteContentFactory kind 1, cast to KSerializer.
 */
package app.root;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import A5.V_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HomeConfig implements ChildStackConfig {
    /**
     * Lazily produced by RouteContentFactory kind 1. Under PUBLICATION, racing first calls still
     * share one published serializer.
     */
    public static final Object serializer$delegate = V_2.D(LazyThreadSafetyMode.PUBLICATION, new RouteContentFactory(1));
    public static final HomeConfig INSTANCE = new HomeConfig();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type matters, because two HomeConfig objects carry no data that could differ.
        if (!(obj instanceof HomeConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps every instance in the same hash bucket, matching equals.
        return 1946646671;
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
