package app.root;

/**
 * Stateless singleton screen. Any two instances are equal, the hash code is constant, and the
 * serializer is read from a cached holder.
 */
@S8.i
public final class Profile implements Screen {
    public static final Profile INSTANCE = new Profile();
    public static final Object cachedSerializer = A5.V_2.D(O6.i.PUBLICATION, new RouteContentFactory(5));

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

    public final S8.b_2 serializer() {
        return (S8.b_2) ((O6.h_2) cachedSerializer).getValue();
    }
}
