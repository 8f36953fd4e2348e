/*
 * A slot config with no fields, exposed as one shared INSTANCE. serializer() returns the value of
 * the static holder built with SerializerFactory kind 26, cast first to Lazy and then to
 * KSerializer. Equality, hash and name do not depend on any instance state.
 */
package app.root;

import configserializers.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import A5.V_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SoftUpdateConfig implements ChildSlotConfig {
    /**
     * Serializer resolved lazily on first call. PUBLICATION allows racing initializers but exposes
     * one value to every reader.
     */
    public static final Object serializer$delegate = V_2.D(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(26));
    public static final SoftUpdateConfig INSTANCE = new SoftUpdateConfig();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // There are no fields, so any SoftUpdateConfig is equal to this one.
        if (!(obj instanceof SoftUpdateConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A single constant for all instances, consistent with equals comparing only the type.
        return -1270225675;
    }

    @Override
    public final String toString() {
        return "SoftUpdate";
    }
}
