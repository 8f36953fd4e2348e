/*
 * Returns the shared CustomizationDialogSerializer instance on every call. Nothing is created per
 * call.
 */
package app.serial;

public final class SecondarySerializerProvider {

    public final kotlinx.serialization.KSerializer serializer() {
        return CustomizationDialogSerializer.INSTANCE;
    }
}
