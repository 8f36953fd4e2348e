/*
 * Stateless serializable navigation target. Any two CitySearch objects are equal, and all share
 * one constant hash, so code may compare by type or against INSTANCE.
 */
package addresspicker;

@kotlinx.serialization.Serializable
public final class CitySearch implements Destination {
    public static final CitySearch INSTANCE = new CitySearch();
    /**
     * serializer() reads this as a kotlin.Lazy, building the serializer on first use and then
     * reusing it.
     */
    public static final Object cachedSerializer = A5.V_2.D(kotlin.LazyThreadSafetyMode.PUBLICATION, new X8.p_2(22));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CitySearch;
    }

    public final int hashCode() {
        return 1159681310;
    }

    public final String toString() {
        return "CitySearch";
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) cachedSerializer).getValue();
    }
}
