/*
 * Stateless singleton CheckoutEvent that CheckoutActions id 2 sends through childNavigation. Any
 * DeliveryTime instance equals any other, matching its constant hashCode. serializer() reads
 * serializerLazy as a kotlin Lazy, so the serializer is built on first call and then reused.
 */
package app.delivery;

import A5.V_2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import navigation.NavigationContext;

@Serializable
public final class DeliveryTime implements CheckoutEvent {
    public static final DeliveryTime INSTANCE = new DeliveryTime();
    public static final Object serializerLazy = V_2.D(LazyThreadSafetyMode.PUBLICATION, new NavigationContext(7));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryTime)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1052034611;
    }

    public final String toString() {
        return "DeliveryTime";
    }
}
