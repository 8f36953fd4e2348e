package app.nutrition;

/**
 * Always returns the shared ModifiersGroupRequestResponseSerializer instance and holds no state.
 */
public final class MealSerializers {
    public final S8.b_2 serializer() {
        return ModifiersGroupRequestResponseSerializer.INSTANCE;
    }
}
