package app.root;

/**
 * Stateless singleton screen. Any two instances are equal and share a fixed hash code, and the
 * serializer comes from a cached static holder.
 */
@S8.i
public final class Splash implements Screen {
    public static final Splash INSTANCE = new Splash();
    public static final Object cachedSerializer = A5.V_2.D(O6.i.PUBLICATION, new RouteContentFactory(7));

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

    public final S8.b_2 serializer() {
        return (S8.b_2) ((O6.h_2) cachedSerializer).getValue();
    }
}
