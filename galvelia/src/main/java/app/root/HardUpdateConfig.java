/*
 * A field-free stack config with a single INSTANCE. Its serializer holder wraps
 * RouteContentFactory kind 0, and that kind passes this same INSTANCE to objectSerializer.
 * serializer() returns the holder's value through Lazy.getValue(). Equality depends only on type.
 */
package app.root;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import A5.V_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HardUpdateConfig implements ChildStackConfig {
    /**
     * Built lazily through RouteContentFactory kind 0. PUBLICATION may run it twice under a race
     * but publishes one result.
     */
    public static final Object serializer$delegate = V_2.D(LazyThreadSafetyMode.PUBLICATION, new RouteContentFactory(0));
    public static final HardUpdateConfig INSTANCE = new HardUpdateConfig();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields to compare, every HardUpdateConfig is equal to this one.
        if (!(obj instanceof HardUpdateConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed, so it stays consistent with the type-only equals.
        return -649115324;
    }

    @Override
    public final String toString() {
        return "HardUpdate";
    }
}
