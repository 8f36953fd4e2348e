/*
 * Stateless serializable navigation target. Every AddressPicker compares equal to every other and
 * all share one fixed hash, so INSTANCE and any other copy are interchangeable.
 */
package addresspicker;

@kotlinx.serialization.Serializable
public final class AddressPicker implements Destination {
    public static final AddressPicker INSTANCE = new AddressPicker();
    /**
     * serializer() casts this to kotlin.Lazy and reads its value, so the serializer is built on
     * first request and reused after that.
     */
    public static final Object cachedSerializer = A5.V_2.D(kotlin.LazyThreadSafetyMode.PUBLICATION, new X8.p_2(21));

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

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
    }
}
