package app.root;

/**
 * Always returns the shared StoriesSerializer instance and holds no state.
 */
public final class StoriesCompanion {
    public final S8.b_2 serializer() {
        return StoriesSerializer.INSTANCE;
    }
}
