package app.serialization;

public final class DeviceRegisterRequestBodyCompanion {
    /**
     * Returns the one shared serializer instance; every call yields the same object.
     */
    public final S8.b_2 serializer() {
        return DeviceRegisterRequestBodySerializer.INSTANCE;
    }
}
