package app.serial;

public final class PrimarySerializerProvider {
    /**
     * Always returns the one shared InitializationRecordSerializer instance.
     */
    public final S8.b_2 serializer() {
        return InitializationRecordSerializer.INSTANCE;
    }
}
