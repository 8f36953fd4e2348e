/*
 * serializer() returns OrderStatusSerializer.INSTANCE on every call; nothing is created or cached.
 */
package app.profile2;

public final class SettingsSerializersHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return OrderStatusSerializer.INSTANCE;
    }
}
