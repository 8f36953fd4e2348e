/*
 * Returns the shared StoriesSerializer instance on every call.
 */
package app.root;

public final class StoriesCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return StoriesSerializer.INSTANCE;
    }
}
