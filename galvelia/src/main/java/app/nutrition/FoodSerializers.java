package app.nutrition;

/**
 * Always returns the shared ModifierRequestResponseSerializer instance and holds no state.
 */
public final class FoodSerializers {
    public final S8.b_2 serializer() {
        return ModifierRequestResponseSerializer.INSTANCE;
    }
}
