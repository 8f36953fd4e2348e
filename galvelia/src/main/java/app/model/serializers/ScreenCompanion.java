package app.model.serializers;

/**
 * Gives the shared ScreenSerializer instance; no new serializer is created.
 */
public final class ScreenCompanion {
    public final S8.b_2 serializer() {
        return ScreenSerializer.INSTANCE;
    }
}
