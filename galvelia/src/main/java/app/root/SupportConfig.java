/*
 * A slot config with no fields and one INSTANCE. ConfigSelector returns it for ActionInvoker kinds
 * 0, 6 and 18 whatever the candidate is. serializer() reads the holder built with
 * SerializerFactory kind 27.
 */
package app.root;

import configserializers.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import A5.V_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SupportConfig implements ChildSlotConfig {
    /**
     * Created lazily on first serializer call. Under PUBLICATION, threads racing on first access
     * end up sharing one result.
     */
    public static final Object serializer$delegate = V_2.D(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(27));
    public static final SupportConfig INSTANCE = new SupportConfig();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked, because no field could tell two instances apart.
        if (!(obj instanceof SupportConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, matching the type-only equals.
        return -492832851;
    }

    @Override
    public final String toString() {
        return "Support";
    }
}
