package app.config;

public final class ItemCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final S8.b_2 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
