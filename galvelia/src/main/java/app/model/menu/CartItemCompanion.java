package app.model.menu;

/**
 * Gives the shared ProductSerializer, not a serializer named after CartItem.
 */
public final class CartItemCompanion {
    public final S8.b_2 serializer() {
        return ProductSerializer.INSTANCE;
    }
}
