/*
 * Account screen opened in the slot rather than the stack: NavigationAction step 20 wraps INSTANCE
 * in a SwitchFunction for getSlotNavStore. With no fields, all instances are equal and share one
 * hash.
 */
package app.profile2;

import app.ui.util.LazyFactory;
import resources.ResourceFactory;

@kotlinx.serialization.Serializable
public final class ConfirmEmail implements AccountScreen {
    public static final ConfirmEmail INSTANCE = new ConfirmEmail();
    public static final Object serializerLazy = LazyFactory.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ResourceFactory(20));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1920342370;
    }

    /**
     * Reads serializerLazy, whose PUBLICATION mode lets concurrent first reads each run
     * ResourceFactory(20) while keeping only the first result.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "ConfirmEmail";
    }
}
