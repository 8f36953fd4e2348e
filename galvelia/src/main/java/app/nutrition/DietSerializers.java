package app.nutrition;

/**
 * Always returns the shared DietSerializer instance and holds no state.
 */
public final class DietSerializers {
    public final S8.b_2 serializer() {
        return DietSerializer.INSTANCE;
    }
}
