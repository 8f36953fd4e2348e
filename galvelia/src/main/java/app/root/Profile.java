/*
 * Stateless serializable navigation target. Every Profile equals every other and hashes to one
 * constant, so INSTANCE can be used wherever a Profile is needed.
 */
package app.root;

@kotlinx.serialization.Serializable
public final class Profile implements ChildStackConfig {
    public static final Profile INSTANCE = new Profile();
    /**
     * serializer() reads this kotlin.Lazy, creating the serializer on first call only.
     */
    public static final Object cachedSerializer = A5.V_2.D(kotlin.LazyThreadSafetyMode.PUBLICATION, new RouteContentFactory(5));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Profile;
    }

    public final int hashCode() {
        return 500508665;
    }

    public final String toString() {
        return "Profile";
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
    }
}
