package app.root;

/**
 * Always returns the shared ProductSerializer instance and holds no state.
 */
public final class ProfileSerializers {
    public final S8.b_2 serializer() {
        return ProductSerializer.INSTANCE;
    }
}
