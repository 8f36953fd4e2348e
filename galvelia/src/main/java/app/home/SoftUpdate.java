/*
 * Stateless singleton UpdateEvent built like LastAddress, but its lazily built serializer comes
 * from NavigationContext(3).
 */
package app.home;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import navigation.NavigationContext;

@Serializable
public final class SoftUpdate implements UpdateEvent {
    public static final SoftUpdate INSTANCE = new SoftUpdate();
    /**
     * Under PUBLICATION mode, concurrent first calls may each run the initializer, yet every
     * caller ends up with the first stored serializer.
     */
    public static final Object serializerHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new NavigationContext(3));

    public KSerializer serializer() {
        return (KSerializer)((Lazy) serializerHolder).getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any SoftUpdate equals any other, which is consistent with the constant hashCode.
        if (!(other instanceof SoftUpdate)) return false;
        return true;
    }

    @Override
    public int hashCode() { return 1242057643; }

    @Override
    public String toString() { return "SoftUpdate"; }
}
