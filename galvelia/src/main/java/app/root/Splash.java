/*
 * Stateless serializable navigation target. Every Splash equals every other and hashes to one
 * constant, so INSTANCE is enough for comparisons.
 */
package app.root;

@kotlinx.serialization.Serializable
public final class Splash implements ChildStackConfig {
    public static final Splash INSTANCE = new Splash();
    /**
     * serializer() reads this kotlin.Lazy, creating the serializer on first call and reusing it
     * afterwards.
     */
    public static final Object cachedSerializer = A5.V_2.D(kotlin.LazyThreadSafetyMode.PUBLICATION, new RouteContentFactory(7));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Splash;
    }

    public final int hashCode() {
        return -1562476009;
    }

    public final String toString() {
        return "Splash";
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
    }
}
