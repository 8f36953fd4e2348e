/*
 * Returns the shared ModifiersGroupRequestResponseSerializer instance on every call.
 */
package app.nutrition;

public final class MealSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return ModifiersGroupRequestResponseSerializer.INSTANCE;
    }
}
