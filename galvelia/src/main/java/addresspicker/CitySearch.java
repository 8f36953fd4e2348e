package addresspicker;

/**
 * Stateless singleton destination. Equality depends only on type, the hash code is fixed, and the
 * serializer is read from a static cached holder.
 */
@S8.i
public final class CitySearch implements Destination {
    public static final CitySearch INSTANCE = new CitySearch();
    public static final Object cachedSerializer = A5.V_2.D(O6.i.PUBLICATION, new X8.p_2(22));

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

    public final S8.b_2 serializer() {
        return (S8.b_2) ((O6.h_2) cachedSerializer).getValue();
    }
}
