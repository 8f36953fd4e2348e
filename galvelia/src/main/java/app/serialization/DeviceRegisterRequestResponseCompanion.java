/*
 * Companion that returns the shared DeviceRegisterRequestResponseSerializer.INSTANCE as its
 * KSerializer.
 */
package app.serialization;

public final class DeviceRegisterRequestResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceRegisterRequestResponseSerializer.INSTANCE;
    }
}
