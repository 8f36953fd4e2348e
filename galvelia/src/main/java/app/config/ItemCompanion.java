/*
 * Supplies the serializer for the item type by returning ItemSerializer's shared instance.
 */
package app.config;

public final class ItemCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
