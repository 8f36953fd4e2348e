/*
 * Returns the shared InitializationRecordSerializer instance on every call. Nothing is created per
 * call.
 */
package app.serial;

public final class PrimarySerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return InitializationRecordSerializer.INSTANCE;
    }
}
