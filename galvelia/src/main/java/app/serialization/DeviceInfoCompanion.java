/*
 * Companion that returns the shared DeviceInfoSerializer.INSTANCE as this type's KSerializer.
 */
package app.serialization;

public final class DeviceInfoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceInfoSerializer.INSTANCE;
    }
}
