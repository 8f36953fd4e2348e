/*
 * Stateless serializable navigation target. All ProductSearch objects are equal and share one
 * constant hash, so INSTANCE stands for any of them.
 */
package app.root;

@kotlinx.serialization.Serializable
public final class ProductSearch implements ChildStackConfig {
    public static final ProductSearch INSTANCE = new ProductSearch();
    /**
     * serializer() takes this as a kotlin.Lazy, so the serializer is built once on first request.
     */
    public static final Object cachedSerializer = A5.V_2.D(kotlin.LazyThreadSafetyMode.PUBLICATION, new RouteContentFactory(4));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProductSearch;
    }

    public final int hashCode() {
        return 1101009351;
    }

    public final String toString() {
        return "ProductSearch";
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
    }
}
