/*
 * Returns the shared ProductSerializer.INSTANCE as its serializer, so every call gives the same
 * object.
 */
package app.model.menu;

public final class CartItemCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductSerializer.INSTANCE;
    }
}
