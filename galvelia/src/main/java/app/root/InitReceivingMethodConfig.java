/*
 * A field-free stack config with one INSTANCE, which ActionInvoker kinds 11 and 14 place into
 * config arrays. Its serializer comes from the holder wrapping RouteContentFactory kind 2, read
 * through Lazy.getValue() on each serializer() call.
 */
package app.root;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import A5.V_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class InitReceivingMethodConfig implements ChildStackConfig {
    /**
     * Comes lazily from RouteContentFactory kind 2. PUBLICATION tolerates concurrent first builds
     * while exposing only one value.
     */
    public static final Object serializer$delegate = V_2.D(LazyThreadSafetyMode.PUBLICATION, new RouteContentFactory(2));
    public static final InitReceivingMethodConfig INSTANCE = new InitReceivingMethodConfig();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // No state is held, so a type check alone decides equality.
        if (!(obj instanceof InitReceivingMethodConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant because all instances are equal, which keeps hashing in line with equals.
        return -1771917567;
    }

    @Override
    public final String toString() {
        return "InitReceivingMethod";
    }
}
