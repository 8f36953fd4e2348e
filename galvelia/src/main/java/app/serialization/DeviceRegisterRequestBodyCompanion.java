/*
 * Companion that returns the shared DeviceRegisterRequestBodySerializer.INSTANCE as its
 * KSerializer.
 */
package app.serialization;

public final class DeviceRegisterRequestBodyCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceRegisterRequestBodySerializer.INSTANCE;
    }
}
