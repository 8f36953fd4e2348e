/*
 * Stateless singleton that implements CheckoutStatus. Every AddressWarning instance equals every
 * other, hashes to one constant and prints as its class name. serializer() reads the shared
 * serializerLazy as a kotlin Lazy, so the serializer is built on first use and then reused.
 * CheckoutActions shows it in the slot for ids 1 and 6.
 */
package app.delivery;

import A5.V_2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import navigation.NavigationContext;

@Serializable
public final class AddressWarning implements CheckoutStatus {
    public static final AddressWarning INSTANCE = new AddressWarning();
    public static final Object serializerLazy = V_2.D(LazyThreadSafetyMode.PUBLICATION, new NavigationContext(10));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressWarning)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 206471036;
    }

    public final String toString() {
        return "AddressWarning";
    }
}
