package app.cloudevent;

public final class ScreenSerializers {
    /**
     * Returns the same shared singleton on every call; no serializer is built here.
     */
    public final S8.b_2 serializer() {
        return SharedCloudEventSerializer.INSTANCE;
    }
}
