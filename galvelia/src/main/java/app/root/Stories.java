/*
 * Navigation configuration carrying one integer index. Equality and hash depend on the index only.
 */
package app.root;

@kotlinx.serialization.Serializable
public final class Stories implements ChildStackConfig {
    public static final StoriesCompanion Companion = new StoriesCompanion();
    public final int index;

    /**
     * Takes a bitmask of the fields seen, where bit 0 marks index. Mask 1 passes, while mask 0
     * goes to W8.b0_2.k and then throws.
     */
    public Stories(int seenFields, int index) {
        if (1 != (seenFields & 1)) {
            W8.b0_2.k(seenFields, 1, StoriesSerializer.INSTANCE.a());
            throw null;
        }
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stories)) {
            return false;
        }
        return this.index == ((Stories) obj).index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        // For index 2 this yields "Stories(index=2)".
        return C.v0_2.i(new StringBuilder("Stories(index="), this.index, ")");
    }

    /**
     * Direct constructor with no field mask to check.
     */
    public Stories(int index) {
        this.index = index;
    }
}
