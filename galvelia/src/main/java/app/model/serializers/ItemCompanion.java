/*
 * Returns the ItemSerializer singleton; every call gives the same instance.
 */
package app.model.serializers;

public final class ItemCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
