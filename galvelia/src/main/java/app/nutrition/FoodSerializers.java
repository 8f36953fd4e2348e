/*
 * Returns the shared ModifierRequestResponseSerializer instance on every call.
 */
package app.nutrition;

public final class FoodSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return ModifierRequestResponseSerializer.INSTANCE;
    }
}
