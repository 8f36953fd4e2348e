/*
 * Stateless serializable navigation target. Any Promo equals any other and all share one fixed
 * hash, so comparisons depend on the type alone.
 */
package app.root;

@kotlinx.serialization.Serializable
public final class Promo implements ChildStackConfig {
    public static final Promo INSTANCE = new Promo();
    /**
     * serializer() reads this as a kotlin.Lazy, building the serializer once and reusing it.
     */
    public static final Object cachedSerializer = A5.V_2.D(kotlin.LazyThreadSafetyMode.PUBLICATION, new RouteContentFactory(6));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Promo;
    }

    public final int hashCode() {
        return 223984479;
    }

    public final String toString() {
        return "Promo";
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
    }
}
