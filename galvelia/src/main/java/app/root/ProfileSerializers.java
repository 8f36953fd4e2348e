package app.root;

/**
 * Always returns the shared ProductSerializer instance and holds no state.
 */
public final class ProfileSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductSerializer.INSTANCE;
    }
}
