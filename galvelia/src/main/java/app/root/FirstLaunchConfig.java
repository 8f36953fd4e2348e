/*
 * A stack config with no fields, exposed through one shared INSTANCE. Every FirstLaunchConfig is
 * equal to every other, and the hash and name are fixed. serializer() reads the static holder,
 * casts it to Lazy and returns its value cast to KSerializer.
 */
package app.root;

import configserializers.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import A5.V_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FirstLaunchConfig implements ChildStackConfig {
    /**
     * Serializer made on first access. PUBLICATION permits duplicate construction under a race,
     * yet one value is published.
     */
    public static final Object serializer$delegate = V_2.D(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(29));
    /**
     * Declared after the serializer holder, so static initialization sets the holder before
     * INSTANCE is built.
     */
    public static final FirstLaunchConfig INSTANCE = new FirstLaunchConfig();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class has no fields, so only the type is checked and any FirstLaunchConfig counts as
        // equal.
        if (!(obj instanceof FirstLaunchConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant is enough here because all instances are equal, so equal objects always hash
        // alike.
        return 161420499;
    }

    @Override
    public final String toString() {
        return "FirstLaunch";
    }
}
