/*
 * A single shared instance whose serializer() returns ScreenSerializer.INSTANCE, typed as the
 * serializer for app.root.ChildStackConfig.
 */
package app.model.serializers;

public final class ScreenCompanion {
    public static final ScreenCompanion INSTANCE = new ScreenCompanion();

    public final kotlinx.serialization.KSerializer<app.root.ChildStackConfig> serializer() {
        return ScreenSerializer.INSTANCE;
    }
}
