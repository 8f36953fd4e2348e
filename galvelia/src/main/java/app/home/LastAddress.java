/*
 * Stateless singleton UpdateEvent; its serializer is built lazily from NavigationContext(2) the
 * first time serializer() is called.
 */
package app.home;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import navigation.NavigationContext;

@Serializable
public final class LastAddress implements UpdateEvent {
    public static final LastAddress INSTANCE = new LastAddress();
    /**
     * PUBLICATION mode lets racing threads each run the initializer, but all of them then see the
     * first stored value.
     */
    public static final Object serializerHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new NavigationContext(2));

    public KSerializer serializer() {
        return (KSerializer)((Lazy) serializerHolder).getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any LastAddress equals any other, which matches the fixed hashCode.
        if (!(other instanceof LastAddress)) return false;
        return true;
    }

    @Override
    public int hashCode() { return -641305242; }

    @Override
    public String toString() { return "LastAddress"; }
}
