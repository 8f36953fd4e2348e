package app.model.serializers;

/**
 * Gives the shared ScreenSerializer instance; no new serializer is created.
 */
public final class ScreenCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ScreenSerializer.INSTANCE;
    }
}
