package app.serialization;

public final class DeviceInfoCompanion {
    /**
     * Returns the single shared DeviceInfoSerializer instance rather than building a new one.
     */
    public final S8.b_2 serializer() {
        return DeviceInfoSerializer.INSTANCE;
    }
}
