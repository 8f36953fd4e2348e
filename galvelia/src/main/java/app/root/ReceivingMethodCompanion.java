package app.root;

/**
 * Always returns the shared ReceivingMethodSerializer instance and holds no state.
 */
public final class ReceivingMethodCompanion {
    public final S8.b_2 serializer() {
        return ReceivingMethodSerializer.INSTANCE;
    }
}
