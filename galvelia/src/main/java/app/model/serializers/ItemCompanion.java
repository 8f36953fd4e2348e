package app.model.serializers;

/**
 * Gives the shared ItemSerializer instance; no new serializer is created.
 */
public final class ItemCompanion {
    public final S8.b_2 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
