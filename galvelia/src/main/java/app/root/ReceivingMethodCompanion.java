package app.root;

/**
 * Always returns the shared ReceivingMethodSerializer instance and holds no state.
 */
public final class ReceivingMethodCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ReceivingMethodSerializer.INSTANCE;
    }
}
