/*
 * Stack configuration for the cart screen, holding one flag and serializable with
 * kotlinx.serialization. Equality, hashing and the text form all depend only on that flag.
 */
package app.root;

import kotlinx.serialization.Serializable;

@Serializable
public final class CartConfig implements ChildStackConfig {
    public static final CartCompanion Companion = new CartCompanion();
    public final boolean needShowMergeNotification;

    /**
     * Bit 0 of seen0 says whether the flag was present. When that bit is clear the flag defaults
     * to false, so seen0 0 with an argument of true still yields false.
     */
    public CartConfig(int seen0, boolean needShowMergeNotification) {
        if ((seen0 & 1) == 0) {
            this.needShowMergeNotification = false;
        } else {
            this.needShowMergeNotification = needShowMergeNotification;
        }
    }

    public CartConfig(boolean needShowMergeNotification) {
        this.needShowMergeNotification = needShowMergeNotification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartConfig)) {
            return false;
        }
        CartConfig other = (CartConfig) obj;
        return this.needShowMergeNotification == other.needShowMergeNotification;
    }

    @Override
    public final int hashCode() {
        // Follows the same single flag as equals, which keeps the two consistent.
        return Boolean.hashCode(this.needShowMergeNotification);
    }

    @Override
    public final String toString() {
        return "Cart(needShowMergeNotification=" + this.needShowMergeNotification + ")";
    }
}
