package app.serialization;

public final class DeviceRegisterRequestResponseCompanion {
    /**
     * Returns the shared response serializer instance, the same object on every call.
     */
    public final S8.b_2 serializer() {
        return DeviceRegisterRequestResponseSerializer.INSTANCE;
    }
}
