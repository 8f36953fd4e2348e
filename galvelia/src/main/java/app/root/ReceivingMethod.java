/*
 * Navigation configuration carrying one flag, forceAddressChange. Equality and hash depend on that
 * flag alone.
 */
package app.root;

@kotlinx.serialization.Serializable
public final class ReceivingMethod implements ChildStackConfig {
    public static final ReceivingMethodCompanion Companion = new ReceivingMethodCompanion();
    public final boolean forceAddressChange;

    /**
     * Takes a bitmask of the fields seen, where bit 0 stands for forceAddressChange. A mask of 1
     * or 3 passes, while 0 or 2 goes to W8.b0_2.k and then throws.
     */
    public ReceivingMethod(int seenFields, boolean forceAddressChange) {
        if (1 != (seenFields & 1)) {
            W8.b0_2.k(seenFields, 1, ReceivingMethodSerializer.INSTANCE.a());
            throw null;
        }
        this.forceAddressChange = forceAddressChange;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceivingMethod)) {
            return false;
        }
        return this.forceAddressChange == ((ReceivingMethod) obj).forceAddressChange;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.forceAddressChange);
    }

    public final String toString() {
        return "ReceivingMethod(forceAddressChange=" + this.forceAddressChange + ")";
    }

    /**
     * Direct constructor that needs no field mask.
     */
    public ReceivingMethod(boolean forceAddressChange) {
        this.forceAddressChange = forceAddressChange;
    }
}
