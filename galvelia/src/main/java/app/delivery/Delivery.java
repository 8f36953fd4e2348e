/*
 * Stateless singleton CheckoutEvent. Every Delivery instance equals every other, hashes to one
 * constant and prints as its class name. serializer() reads the shared serializerLazy as a kotlin
 * Lazy, so the serializer is created once on first use and then reused.
 */
package app.delivery;

import A5.V_2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import navigation.NavigationContext;

@Serializable
public final class Delivery implements CheckoutEvent {
    public static final Delivery INSTANCE = new Delivery();
    public static final Object serializerLazy = V_2.D(LazyThreadSafetyMode.PUBLICATION, new NavigationContext(6));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Delivery)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1899261370;
    }

    public final String toString() {
        return "Delivery";
    }
}
