package addresspicker;

/**
 * Stateless singleton destination. Any two instances are equal and share one fixed hash code, and
 * the serializer comes from a shared cached holder.
 */
@S8.i
public final class AddressPicker implements Destination {
    public static final AddressPicker INSTANCE = new AddressPicker();
    public static final Object cachedSerializer = A5.V_2.D(O6.i.PUBLICATION, new X8.p_2(21));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AddressPicker;
    }

    public final int hashCode() {
        return 1929785239;
    }

    public final String toString() {
        return "AddressPicker";
    }

    public final S8.b_2 serializer() {
        return (S8.b_2) ((O6.h_2) cachedSerializer).getValue();
    }
}
